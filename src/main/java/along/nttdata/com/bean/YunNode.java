/*
 * Read-only cloud note: author id, document id, title, body, author, type, timestamps, a grouping
 * key and an optional customer, all read through getters.
 */
package along.nttdata.com.bean;

import java.io.Serializable;

/**
 * 云笔记，type "0"为客户笔记，"1"为普通笔记
 */
public class YunNode implements Serializable {
    /*作者的用户id*/
    private String id;
    private String docId;
    private String title;
    private String content;
    private String author;
    private String type;
    /*MM-dd HH:mm*/
    private String create_at;
    private String update_at_ago;
    private String group_by;
    /**
     * Customer must stay Serializable, or serializing a note that holds one throws
     * NotSerializableException.
     */
    private Customer customer;

    public String getId() {
        return id;
    }

    public String getDocId() {
        return docId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }

    public String getType() {
        return type;
    }

    public String getCreate_at() {
        return create_at;
    }

    public String getUpdate_at_ago() {
        return update_at_ago;
    }

    public String getGroup_by() {
        return group_by;
    }

    public Customer getCustomer() {
        return customer;
    }
}
