package app.data.local;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dorratec.dj.network.bean.sts.Sts;
import com.dorratec.dj.network.bean.sts.StsResult;
import com.dorratec.dj.util.LogUtil;
import com.dorratec.net.NetConfiguration;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import app.core.AppContextHolder;
import app.fragment2.DataCipher;
import app.music.network.OssDownloader;
import app.music.network.ServiceApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 阿里云 OSS 的文件传输：下载歌曲，上传图片（反馈、头像）
 */
public class SongDownloader {

    private static volatile SongDownloader instance;
    private final OSS oss;

    public static SongDownloader getInstance() {
        if (instance == null) {
            synchronized (SongDownloader.class) {
                if (instance == null) {
                    instance = new SongDownloader();
                }
            }
        }
        return instance;
    }

    private SongDownloader() {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        String endpoint = OssDownloader.ENDPOINT;
        if (System.getProperty(NetConfiguration.HOST_PROPERTY) != null) {
            // 设置了服务器地址（"dj.api.host"）时经该服务器访问 OSS：它作为 HTTP 代理接收 OSS 请求
            java.net.URI host = java.net.URI.create(NetConfiguration.create().getHost());
            conf.setProxyHost(host.getHost());
            conf.setProxyPort(host.getPort());
            conf.setHttpDnsEnable(false);
            endpoint = "http://" + OssDownloader.ENDPOINT_HOST;
        }
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                try {
                    StsResult result = ServiceApi.INSTANCE.getStsTokens().execute().body();
                    if (result == null) {
                        return null;
                    }
                    if (result.getEcrypt_result() == 1) {
                        String data = DataCipher.decrypt(URLDecoder.decode(result.getEncryptData(), "utf-8"));
                        List<Sts> list = new GsonBuilder().create().fromJson(data, new TypeToken<ArrayList<Sts>>() {
                        }.getType());
                        result.setData(list);
                    }
                    for (Sts sts : result.getData()) {
                        if ("oss1".equals(sts.getSource())) {
                            return new OSSFederationToken(sts.getToken().getAccess_key_id(), sts.getToken().getSecret_access_key(),
                                    sts.getToken().getSecurity_token(), sts.getToken().getExpiration());
                        }
                    }
                } catch (Exception e) {
                    LogUtil.error("获取STS失败：" + e.getMessage());
                }
                return null;
            }
        };
        oss = new OSSClient(AppContextHolder.getInstance().getContext(), endpoint, credentialProvider, conf);
    }

    private static String objectKeyOf(String url) {
        int index = url.indexOf(".com/");
        return index < 0 ? url : url.substring(index + 5);
    }

    private static String urlOf(String objectName) {
        return "https://" + OssDownloader.BUCKET_NAME + "." + OssDownloader.ENDPOINT_HOST + "/" + objectName;
    }

    /**
     * 下载文件到 savePath
     */
    public void download(String url, String savePath, ProgressCallback callback) {
        callback.onStart();
        GetObjectRequest request = new GetObjectRequest(OssDownloader.BUCKET_NAME, objectKeyOf(url));
        request.setCRC64(OSSRequest.CRC64Config.YES);
        request.setProgressListener((req, currentSize, totalSize) -> {
            if (totalSize > 0) {
                callback.downloadProgress((int) (100 * currentSize / totalSize));
            }
        });
        oss.asyncGetObject(request, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                File file = new File(savePath);
                if (file.getParentFile() != null && !file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                try (InputStream input = result.getObjectContent(); FileOutputStream output = new FileOutputStream(file)) {
                    byte[] buffer = new byte[2048];
                    int len;
                    while ((len = input.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                    }
                } catch (IOException e) {
                    callback.onFailure(new ClientException(e), null);
                    return;
                }
                callback.onSuccess(savePath);
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                callback.onFailure(clientException, serviceException);
            }
        });
    }

    /**
     * 上传文件，返回文件地址
     */
    public String upload(String objectName, String path) throws ClientException, ServiceException {
        oss.putObject(new PutObjectRequest(OssDownloader.BUCKET_NAME, objectName, path));
        return urlOf(objectName);
    }

    /**
     * 异步上传文件，结果通过回调返回
     */
    public void upload(String objectName, String path, DownloadCallback callback) {
        PutObjectRequest request = new PutObjectRequest(OssDownloader.BUCKET_NAME, objectName, path);
        request.setProgressCallback((req, currentSize, totalSize) -> {
            if (totalSize > 0) {
                callback.onProgress((int) (100 * currentSize / totalSize));
            }
        });
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                callback.onSuccess(urlOf(objectName));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                callback.onFailure(clientException, serviceException);
            }
        });
    }

    public interface ProgressCallback {
        void onStart();

        void onSuccess(String savePath);

        void onFailure(ClientException clientException, ServiceException serviceException);

        void downloadProgress(int progress);
    }

    public interface DownloadCallback {
        void onSuccess(String fileUrl);

        void onProgress(int percent);

        void onFailure(ClientException clientException, ServiceException serviceException);
    }
}
