/*
 * Read-only customer record with name, address, phone and up to three contacts, all strings. It
 * must be Serializable because a YunNode holds one as a field and is itself serialized.
 */
package along.nttdata.com.bean;

import java.io.Serializable;

/**
 * 客户笔记中的客户信息
 */
public class Customer implements Serializable {
    private String name;
    private String address;
    private String phone;
    private String contacts1;
    private String contacts2;
    private String contacts3;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getContacts1() {
        return contacts1;
    }

    public String getContacts2() {
        return contacts2;
    }

    public String getContacts3() {
        return contacts3;
    }
}
