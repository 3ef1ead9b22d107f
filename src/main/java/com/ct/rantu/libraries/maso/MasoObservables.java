package com.ct.rantu.libraries.maso;

import cn.brivovia.maso.base.MasoCall;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;
import cn.brivovia.maso.call.NGCall;

import com.ct.rantu.business.exception.BusinessException;
import com.ct.rantu.business.exception.ServerException;

import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Turns maso calls into Observables. Nothing is scheduled here; callers pick the thread with
 * subscribeOn.
 */
public final class MasoObservables {

    public enum Strategy {
        DEFAULT
    }

    private MasoObservables() {
    }

    /**
     * Each subscription runs call.execute() once. A response whose state is present and successful
     * is emitted, then the stream completes. A failed or missing state gives BusinessException with
     * the state's message, an IOException gives ServerException, and any other error passes
     * through unchanged.
     */
    public static <T> Observable<T> fromCall(final NGCall<T> call, Strategy strategy) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                T response;
                try {
                    response = call.execute();
                } catch (IOException e) {
                    throw new ServerException(e.getMessage(), e);
                }
                NGState state = ((NGResponse<?>) response).getState();
                if (state == null || !state.isSuccess()) {
                    throw new BusinessException(state == null ? null : state.message);
                }
                return response;
            }
        });
    }

    /**
     * Same as fromCall with Strategy.DEFAULT.
     */
    public static <T> Observable<T> toSingle(MasoCall<T> call) {
        return fromCall(call, Strategy.DEFAULT);
    }
}
