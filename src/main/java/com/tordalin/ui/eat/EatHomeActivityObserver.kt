/*
 * Adapts a plain function to a LiveData Observer that forwards each changed value to it.
 */
package com.tordalin.ui.eat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class EatHomeActivityObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers of one function count as
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
