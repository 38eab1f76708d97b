// Stand-in for filedownloader-okhttp3-connection: no registry serves it; only what this app calls.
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

public class OkHttp3Connection implements FileDownloadConnection {
    private final OkHttpClient mClient;
    private final Request.Builder mRequestBuilder;
    private Response mResponse;

    OkHttp3Connection(String url, OkHttpClient client) {
        this.mClient = client;
        this.mRequestBuilder = new Request.Builder().url(url);
    }

    @Override
    public void addHeader(String name, String value) {
        mRequestBuilder.addHeader(name, value);
    }

    // false: FileDownloader then adds the resume headers itself
    @Override
    public boolean dispatchAddResumeOffset(String etag, long offset) {
        return false;
    }

    @Override
    public InputStream getInputStream() {
        return mResponse.body().byteStream();
    }

    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        return mRequestBuilder.build().headers().toMultimap();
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
        mRequestBuilder.method(method, null);
        return true;
    }

    @Override
    public void execute() throws IOException {
        mResponse = mClient.newCall(mRequestBuilder.build()).execute();
    }

    @Override
    public int getResponseCode() {
        return mResponse.code();
    }

    @Override
    public void ending() {
        if (mResponse != null) {
            mResponse.close();
            mResponse = null;
        }
    }

    public static class Creator implements FileDownloadHelper.ConnectionCreator {
        private final OkHttpClient.Builder mBuilder;
        private OkHttpClient mClient;

        public Creator(OkHttpClient.Builder builder) {
            this.mBuilder = builder;
        }

        @Override
        public synchronized FileDownloadConnection create(String url) {
            if (mClient == null) {
                mClient = mBuilder.build();
            }
            return new OkHttp3Connection(url, mClient);
        }
    }
}
