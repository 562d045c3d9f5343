package app.net8;

import okhttp3.Interceptor;

// 보통 인터셉터 전용 공장 인터페이스
public interface InterceptorProvider {
    // 인터셉터 객체 생성
    Interceptor createInterceptor();
}
