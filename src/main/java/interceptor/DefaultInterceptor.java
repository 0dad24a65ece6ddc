package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The global interceptor that basiclib's Server puts on every client it builds. Nothing in the tree
 * says what it adds, so it hands each request on as it comes.
 */
public class DefaultInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
