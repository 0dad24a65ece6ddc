package result;

/**
 * A reply of the other version's backend after QuinRequester has read it: the payload, and the
 * backend's status code when it was not 2000 (success leaves code at 0).
 */
public class ResponseWrapper<T> {
    public T data;
    public int code;

    public ResponseWrapper(T data) {
        this.data = data;
    }
}
