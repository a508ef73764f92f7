/*
 * LiveData helpers that set an initial value inside a builder chain, re-emit the current value,
 * attach one observer to many sources, and derive a LiveData that skips repeated equal values.
 */
package com.t2p.developer.snp.v2.util.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T> MutableLiveData<T>.init(value: T): MutableLiveData<T> {
    this.value = value
    return this
}

fun <T> MediatorLiveData<T>.init(value: T): MediatorLiveData<T> {
    this.value = value
    return this
}

/**
 * Setting the same value again notifies observers without changing the data; like any setValue
 * call, it must run on the main thread.
 */
fun <T> MutableLiveData<T>.updateSelf(): MutableLiveData<T> {
    this.value = this.value
    return this
}

fun <S, O> MediatorLiveData<S>.addSources(onChanged: Observer<O>, vararg sources: LiveData<O>) {
    sources.forEach {
        this.addSource(it, onChanged)
    }
}

fun <T> LiveData<T>.getDistinct(): LiveData<T> {
    val distinctLiveData = MediatorLiveData<T>()
    distinctLiveData.addSource(this, object : Observer<T> {
        private var initialized = false
        private var lastObj: T? = null
        override fun onChanged(obj: T) {
            // The first value is always forwarded, even null, so the starting state reaches
            // observers.
            if (!initialized) {
                initialized = true
                lastObj = obj
                // postValue delivers on the main thread later, so the distinct value arrives
                // asynchronously.
                distinctLiveData.postValue(lastObj)
            } else if ((obj == null && lastObj != null) || obj != lastObj) {
                lastObj = obj
                distinctLiveData.postValue(lastObj)
            }
        }
    })
    return distinctLiveData
}
