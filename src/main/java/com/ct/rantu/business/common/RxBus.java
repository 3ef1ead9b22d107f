/*
 * A process-wide event bus: post pushes an event into one shared subject, and toObservable returns
 * only the events of a given type, including subclasses, posted after subscribing.
 */
package com.ct.rantu.business.common;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线：post 的事件交给当时订阅了该类型的观察者
 */
public final class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /**
     * Serialized so that posts from different threads reach subscribers one at a time.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
