/*
 * Read-only news item holding a server id, a title and a date, all strings, with getters only.
 */
package along.nttdata.com.bean;

/**
 * 行业动态新闻
 */
public class NewBean {
    private String _id;
    private String title;
    private String date;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }
}
