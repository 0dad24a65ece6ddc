package result;

/**
 * A page of a paged reply, read as ResponseWrapper is.
 */
public class PageResponse<T> extends ResponseWrapper<T> {
    public PageResponse(T data) {
        super(data);
    }
}
