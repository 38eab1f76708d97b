// Stand-in for filedownloader-okhttp3-connection (cn.dreamtobe.filedownloader): not served by any registry; only the members this app calls.
package cn.dreamtobe.filedownloader;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** A FileDownloader connection that runs its request on OkHttp. */
public class OkHttp3Connection implements FileDownloadConnection {
    private final OkHttpClient mClient;
    private final Request.Builder mRequestBuilder;
    private Request mRequest;
    private Response mResponse;

    OkHttp3Connection(String url, OkHttpClient client) {
        this.mClient = client;
        this.mRequestBuilder = new Request.Builder().url(url);
    }

    @Override
    public void addHeader(String name, String value) {
        mRequestBuilder.addHeader(name, value);
    }

    /** False: FileDownloader then adds the resume headers itself. */
    @Override
    public boolean dispatchAddResumeOffset(String etag, long offset) {
        return false;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        ResponseBody body = response().body();
        if (body == null) {
            throw new IOException("No response body");
        }
        return body.byteStream();
    }

    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        return (mRequest != null ? mRequest : mRequestBuilder.build()).headers().toMultimap();
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return mResponse == null ? null : mResponse.headers().toMultimap();
    }

    @Override
    public String getResponseHeaderField(String name) {
        return mResponse == null ? null : mResponse.header(name);
    }

    @Override
    public boolean setRequestMethod(String method) {
        try {
            mRequestBuilder.method(method, null);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public void execute() throws IOException {
        mRequest = mRequestBuilder.build();
        mResponse = mClient.newCall(mRequest).execute();
    }

    @Override
    public int getResponseCode() throws IOException {
        return response().code();
    }

    @Override
    public void ending() {
        if (mResponse != null) {
            mResponse.close();
        }
        mRequest = null;
        mResponse = null;
    }

    private Response response() throws IOException {
        if (mResponse == null) {
            throw new IOException("execute() has not been called");
        }
        return mResponse;
    }

    /** Makes connections over one client, built from the given builder on first use. */
    public static class Creator implements FileDownloadHelper.ConnectionCreator {
        private final OkHttpClient.Builder mBuilder;
        private OkHttpClient mClient;

        public Creator(OkHttpClient.Builder builder) {
            this.mBuilder = builder;
        }

        @Override
        public FileDownloadConnection create(String url) throws IOException {
            synchronized (this) {
                if (mClient == null) {
                    mClient = mBuilder.build();
                }
            }
            return new OkHttp3Connection(url, mClient);
        }
    }
}
