package co.com.norvenex.autolabmechanics.utils

// Categorización de errores
enum class ErrorType {
    /**
     * Adding or reordering entries shifts the ordinal of every entry after it.
     */
    NETWORK_ERROR,           // Error de conectividad
    AUTHENTICATION_ERROR,
    SERVER_ERROR,
    CLIENT_ERROR,
    TIMEOUT_ERROR,          // Timeout
    UNKNOWN_ERROR,          // Otros errores
    BUSINESS_LOGIC_ERROR    // Errores de lógica de negocio
}
