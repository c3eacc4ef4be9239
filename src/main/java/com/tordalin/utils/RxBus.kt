/*
 * Process-wide event bus. post pushes any object into a PublishSubject, so subscribers receive
 * only events posted after they subscribe, optionally narrowed to one class.
 */
package com.tordalin.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * @Description  统一 RxBus 处理
 */
object RxBus {

    /**
     * Serialized so post may be called from several threads at once while observers still receive
     * events one at a time.
     */
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    /**
     * 发送消息
     */
    fun post(event: Any) {
        bus.onNext(event)
    }

    /**
     * 接收全部消息
     */
    fun toObservable(): Observable<*> = bus

    /**
     * 确定接收消息的类型
     */
    fun <T> toObservable(clazz: Class<T>): Observable<T> = bus.ofType(clazz)

    /**
     * 判断是否有订阅者
     */
    @JvmName("hasObservers")
    fun hasObservers(): Boolean = bus.hasObservers()

}
