package co.com.norvenex.autolabmechanics

import androidx.lifecycle.Observer

/**
 * Adaptador simple entre [Observer] y una función.
 *
 * Permite ofrecer una sintaxis más concisa al registrar observadores en LiveData.
 *
 * @param T Tipo de dato que transporta el LiveData.
 * @property function Función a ejecutar cuando el valor observable cambia.
 */
internal class FunctionObserver<T>(private val function: (t: T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    // Dos observadores son iguales si envuelven la misma función.
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    /**
     * The hash comes from the wrapped function, matching equals, so two wrappers of one function
     * act as the same key.
     */
    override fun hashCode(): Int = function.hashCode()
}
