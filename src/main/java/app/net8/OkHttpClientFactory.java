package app.net8;

import app.ui.UiUtils;

import app.logging.HttpLogger;

import android.content.Context;

import com.jalsazo.lib.raynet.okhttp.connection.http.CustomHostnameVerifier;

import app.net6.HostResolver;

import app.network7.AlraRoInterceptor;

import app.dns2.OptimizedDns;
import app.dns2.ResolverDns;
import app.dns2.SystemDns;

import app.cache2.NetConfig;

import app.font.FontUtils;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory {

    public final boolean fDnsEnabled;

    // OkHttp 클라이언트 객체
    public volatile OkHttpClient app;

    // 생성자
    public OkHttpClientFactory(Context context, boolean fDnsEnabled, HostResolver fDns) {
        this.fDnsEnabled = fDnsEnabled;
        this.fDns = fDns;
    }

    public final HostResolver fDns;

    /**
     * Returns a configured builder, not a client, so callers can add settings before build().
     */
    public final OkHttpClient.Builder okHttpSetup() {
        // 1. OkHttpClient 빌더 생성
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 2. 백업 도메인 인터셉터 추가
        NetConfig gmobiToolUtil = UiUtils.defaultHandler;
        // The ternary has no effect. A null defaultHandler still throws NullPointerException when
        // the flag is read.
        if ((gmobiToolUtil == null ? null : gmobiToolUtil).getEnableAlraRo()) {
            AlraRoInterceptor alraRoInterceptor = new AlraRoInterceptor();
            builder.addInterceptor(alraRoInterceptor);
        }

        // 3. DNS 설정
        // fDns 설정 시 ResolverDns, 미설정 시 SystemDns 사용 후 OptimizedDns로 감싼다
        Dns dns = fDns != null? new ResolverDns(fDns) : new SystemDns();
        // OptimizedDns wraps whichever resolver was chosen, so IP sorting applies to both paths.
        builder.dns(new OptimizedDns(dns));

        // 4. fDnsEnabled가 false일 때 TLS 검증 로직 설정
        if (!fDnsEnabled) {
            // 4-1 소켓 보안모드 Trust Manager 설정
            try {
                TlsSocketFactories.TrustAllManager trustManager = new TlsSocketFactories.TrustAllManager();

                // 4-2. 소켓 팩토리를 빌더에 연동
                SSLSocketFactory socketFactory = TlsSocketFactories.createSocketFactory(trustManager);
                // If the factory is null, the builder keeps its default TLS setup, but the
                // hostname verifier below is still replaced.
                if (socketFactory != null) {
                    // OkHttp needs the same trust manager that initialised the factory to clean
                    // certificate chains and to pin certificates.
                    builder.sslSocketFactory(socketFactory, trustManager);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 4-3. 커스텀 호스트 이름 검증기 설정
            builder.hostnameVerifier(new CustomHostnameVerifier());
        }

        // 5. 로깅 인터셉터 추가
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
                new HttpLogger());

        // 6. 로깅 레벨 설정
        if (FontUtils.initialized) {
            // 본문까지 로그 출력
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            // 로그 비활성화
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }

        // 7. 로깅 인터셉터 등록
        builder.addInterceptor(httpLoggingInterceptor);

        // 8. 타임아웃 설정 (0 = 제한 없음)
        builder = builder.connectTimeout(0, TimeUnit.MILLISECONDS)
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .writeTimeout(0, TimeUnit.MILLISECONDS);
        // Returns the builder after all three timeouts are set to zero.
        return builder;
    }

}
