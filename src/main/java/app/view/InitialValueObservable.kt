package app.view

import io.reactivex.Observable
import io.reactivex.Observer

/** An Observable that hands each new observer the current value first, then the changes. */
abstract class InitialValueObservable<T : Any> : Observable<T>() {

    protected abstract val initialValue: T

    protected abstract fun subscribeListener(observer: Observer<in T>)

    override fun subscribeActual(observer: Observer<in T>) {
        subscribeListener(observer)
        observer.onNext(initialValue)
    }
}
