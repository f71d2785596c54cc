/*
 * Read-only position record: the address text, longitude and latitude as strings, and a creation
 * time string. It has no setters, so values are set field by field, for example by Gson.
 */
package along.nttdata.com.bean;

/**
 * 员工上报的位置
 */
public class Address {
    private String address;
    private String longitude;
    private String latitude;
    private String create_at;

    public String getAddress() {
        return address;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getCreate_at() {
        return create_at;
    }
}
