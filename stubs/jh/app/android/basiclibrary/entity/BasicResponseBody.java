// Replacement for the basic library's reply type, which no registry serves: the envelope of every
// reply of the news service (reason, error_code, result).
package jh.app.android.basiclibrary.entity;

public class BasicResponseBody<T> {
    private String reason;
    private int error_code;
    private T result;

    public BasicResponseBody(int error_code, String reason) {
        this.error_code = error_code;
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public int getError_code() {
        return error_code;
    }

    public T getResult() {
        return result;
    }
}
