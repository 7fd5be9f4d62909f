/*
 * Downloads objects from one fixed OSS bucket into local files, signing requests with temporary
 * credentials fetched from the music API. A lazily created single instance owns one OSS client,
 * built in the constructor with a credential provider that the SDK calls whenever it needs a
 * token. downloadFile turns the cloud URL into an object key and starts an asynchronous get with
 * CRC64 checking and a progress listener. On success it streams the object body into savePath plus
 * fileName. Each stage reports through the optional DownloadCallback: onStart, then
 * downloadProgress, then onSuccess or onFailure.
 */
package app.music.network;

import common.text.StringUtil;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import app.core.AppContextHolder;
import app.music.download.DownloadCallback;
import app.fragment2.DataCipher;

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
import com.dorratec.dj.network.bean.sts.Sts;
import com.dorratec.dj.network.bean.sts.StsResult;
import com.dorratec.dj.util.LogUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class OssDownloader {

    private OSS oss;
    private static volatile OssDownloader instance;
    public static final String BUCKET_NAME = "zydjdata";


    public static final String ENDPOINT_HOST = "oss-cn-shenzhen.aliyuncs.com";
    public static final String ENDPOINT = "https://" + ENDPOINT_HOST;

    private OssDownloader() {
        initClient();
    }

    private String extractObjectKey(String url) {
        return url.split(".com/")[1];
    }

    /**
     * 初始化client
     */
    private void initClient() {
        // Sets 15-second connect and socket timeouts, at most 5 concurrent requests and up to 2
        // retries after an error.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);

        // Fetches STS credentials with a blocking execute() call on the thread the SDK uses for
        // credentials. It returns null when no matching entry exists or any exception occurs.
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                try {
                    StsResult swResponse = MusicApi.INSTANCE.getStsTokens().execute().body();
                    // When Ecrypt_result is 1, the payload is URL-decoded as UTF-8, decrypted and
                    // parsed from JSON into a list of Sts, which replaces the response data.
                    // Otherwise getData() is used as sent.
                    if (swResponse.getEcrypt_result() == 1) {
                        String ret = DataCipher.decrypt(URLDecoder.decode(swResponse.getEncryptData(), "utf-8"));
                        Type typeList = new TypeToken<ArrayList<Sts>>() {
                        }.getType();
                        List<Sts> tmpList = new GsonBuilder().create().fromJson(ret, typeList);
                        swResponse.setData(tmpList);
                    }
                    // Only the first entry whose source is "oss1" is used, and any other sources
                    // are skipped.
                    Sts currentSts = null;
                    for (Sts sts : swResponse.getData()) {
                        if (sts.getSource().equals("oss1")) {
                            currentSts = sts;
                            break;
                        }
                    }
                    if (currentSts != null) {
                        LogUtil.error("currentSts=" + currentSts.getSource());
                        return new OSSFederationToken(currentSts.getToken().getAccess_key_id(), currentSts.getToken().getSecret_access_key(), currentSts.getToken().getSecurity_token(), currentSts.getToken().getExpiration());
                    } else {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // Requires AppContextHolder to already hold the application Context when getInstance is
        // first called.
        oss = new OSSClient(AppContextHolder.getInstance().getContext(), ENDPOINT, credentialProvider, conf);
    }

    /**
     * Creates the downloader on the first call, which also builds the OSS client; later calls
     * return the same object.
     */
    public static OssDownloader getInstance() {
        if (instance == null) {
            instance = new OssDownloader();
        }
        return instance;
    }

    public void downloadFile(String cloudPath, String savePath, String fileName, DownloadCallback callback) {
        try {
            // Joins the two strings with no separator, so savePath must end with one, for example
            // "/sdcard/music/" + "a.mp3".
            savePath = savePath + fileName;
            LogUtil.error("download url=" + cloudPath + " ,savaPath=" + savePath);

            if (callback != null) {
                callback.onStart();
            }
            GetObjectRequest get = new GetObjectRequest(BUCKET_NAME, extractObjectKey(cloudPath));
            // 设置CRC校验。
            get.setCRC64(OSSRequest.CRC64Config.YES);
            // 设置下载进度回调。
            get.setProgressListener((request, currentSize, totalSize) -> {
                // Multiplies before dividing so integer math keeps precision. For example, 512 of
                // 2048 bytes gives 100*512/2048 = 25.
                int progress = (int) (100 * currentSize / totalSize);

                if (callback != null) {
                    callback.downloadProgress(progress);
                }
            });

            // Copies savePath because the anonymous callback can only capture an effectively final
            // variable.
            final String finalSavePath = savePath;
            oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                @Override
                public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                    LogUtil.error("下载成功");

                    InputStream inputStream = result.getObjectContent();

                    byte[] buffer = new byte[2048];

                    try {
                        // An existing file is overwritten, because FileOutputStream truncates it.
                        // If createNewFile fails, the method returns without calling any callback.
                        File file = new File(finalSavePath);
                        if (!file.exists()) {
                            if (!file.createNewFile()) {
                                LogUtil.error("创建失败" + file.getPath());
                                return;
                            }
                        }
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);


                        int len;
                        //从InputStreamc中读字节,写入到本地
                        while ((len = bufferedInputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, len);
                            fileOutputStream.flush();
                        }
                        LogUtil.error("保存下载文件成功");

                        // onSuccess runs before the three streams are closed.
                        if (callback != null) {
                            callback.onSuccess(finalSavePath);
                        }

                        fileOutputStream.close();
                        bufferedInputStream.close();
                        inputStream.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }

                }

                @Override
                public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常，如网络异常等
                        clientExcepion.printStackTrace();
                    }

                    LogUtil.error("下载失败");
                    // onFailure fires for both local and service errors. Service error details are
                    // only logged afterwards.
                    if (callback != null) {
                        callback.onFailure();
                    }

                    if (serviceException != null) {
                        // 服务异常
                        LogUtil.error( StringUtil.startBuilder("ErrorCode:").append(serviceException.getErrorCode()).toString());
                        LogUtil.error("RequestId=" + serviceException.getRequestId());
                        LogUtil.error("HostId=" + serviceException.getHostId());
                        LogUtil.error("RawMessage=" + serviceException.getRawMessage());
                    }


                }
            });
        } catch (Exception e) {
            // Exceptions raised while building or submitting the request are printed only, and no
            // failure callback follows.
            e.printStackTrace();
        }
    }
}
