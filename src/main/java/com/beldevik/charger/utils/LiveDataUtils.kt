/*
 * Pairs the latest values of two LiveData sources through a MediatorLiveData. It emits only once
 * both sources have delivered non-null values, then again on every later update from either
 * source.
 */
package com.beldevik.charger.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

private fun <A, B> combineLatest(a: LiveData<A>, b: LiveData<B>): MutableLiveData<Pair<A, B>> {

    val data = MediatorLiveData<Pair<A, B>>()

    // A null emission fills its slot and pauses output until that source is non-null again.
    var lastA: A? = null
    var lastB: B? = null

    data.addSource(a) {
        lastA = it
        updateIfReady(lastA, lastB, data)
    }

    data.addSource(b) {
        lastB = it
        updateIfReady(lastA, lastB, data)
    }

    return data
}

private fun <A, B> updateIfReady(lastA: A?, lastB: B?, data: MediatorLiveData<Pair<A, B>>) {
    if (lastA != null && lastB != null) {
        data.value = lastA to lastB
    }
}


fun <A : Any, B : Any> LiveData<A>.combineLatestWith(b: LiveData<B>): LiveData<Pair<A, B>> {
    return combineLatest(this, b)
}
