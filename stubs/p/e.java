package p;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Call adapter factory that lets a real retrofit2.Retrofit return p.d (the minified Call): t()
 * enqueues the real call and delivers the result on the main looper, the body wrapped in p.y.
 * Stands in for the minified retrofit's own call plumbing; add it with addCallAdapterFactory(new e()).
 */
public class e extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != d.class) {
            return null;
        }
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, d<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public d<Object> adapt(Call<Object> call) {
                return new MainThreadCall<>(call);
            }
        };
    }

    /** p.d over a retrofit2.Call. */
    static class MainThreadCall<T> implements d<T> {
        private final Call<T> call;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        MainThreadCall(Call<T> call) {
            this.call = call;
        }

        @Override
        public void t(final f_2<T> callback) {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> c, Response<T> response) {
                    mainHandler.post(() -> callback.a(MainThreadCall.this, new y<>(response.body())));
                }

                @Override
                public void onFailure(Call<T> c, Throwable t) {
                    mainHandler.post(() -> callback.b(MainThreadCall.this, t));
                }
            });
        }
    }
}
