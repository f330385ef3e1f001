package app.utils.mvp.bean;

/**
 * The plain reply of the server: a code (1 = success) and a message.
 */
public class BaseEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
