// Stand-in for the maso network client: builds service proxies that POST JSON with Gson over
// HttpURLConnection to the server named by the system property api.server.
package cn.brivovia.maso.base.client;

import cn.brivovia.maso.base.MasoCall;

import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public enum MasoClient {
    INSTANCE;

    public final ServiceFactory serviceFactory = new ServiceFactory();

    public static final class ServiceFactory {

        final Gson gson = new Gson();

        /**
         * Each method of the returned proxy gives a call for its @POST path and @Body argument.
         * Nothing is sent until execute().
         */
        @SuppressWarnings("unchecked")
        public <T> T create(Class<T> service) {
            return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    String path = method.getAnnotation(POST.class).value();
                    Type responseType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
                    return new HttpCall<Object>(gson, path, bodyOf(method, args), responseType);
                }
            });
        }

        static Object bodyOf(Method method, Object[] args) {
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < annotations.length; i++) {
                for (Annotation annotation : annotations[i]) {
                    if (annotation instanceof Body) {
                        return args[i];
                    }
                }
            }
            return null;
        }
    }

    /**
     * One POST of body to api.server + path; the answer is parsed into responseType.
     */
    static final class HttpCall<T> implements Call<T>, MasoCall<T> {

        final Gson gson;

        final String path;

        final Object body;

        final Type responseType;

        HttpCall(Gson gson, String path, Object body, Type responseType) {
            this.gson = gson;
            this.path = path;
            this.body = body;
            this.responseType = responseType;
        }

        @Override
        public T execute() throws IOException {
            URL url = new URL(System.getProperty("api.server", "http://127.0.0.1:8080") + path);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
                } finally {
                    out.close();
                }

                int status = connection.getResponseCode();
                if (status < 200 || status > 299) {
                    throw new IOException("HTTP " + status + " from " + url);
                }
                return gson.fromJson(readAll(connection.getInputStream()), responseType);
            } finally {
                connection.disconnect();
            }
        }

        static String readAll(InputStream in) throws IOException {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        }
    }
}
