package co.com.norvenex.autolabmechanics.sync

/**
 * These values are written to syncedStatus through the DAO. Changing a number changes the meaning
 * of rows already saved.
 */
class SyncStatusCodes {
    companion object {
        // Códigos de estado para el campo syncedStatus
        const val PENDING = 0                    // Pendiente de sincronizar
        const val SUCCESS = 1                    // Sincronización exitosa
        const val FAILED_BY_APP = 2              // Error en la aplicación
        const val FAILED_BY_SERVER = 3           // Error en el servidor
        const val INVALIDATED_IA = 4             // Invalidado por IA
        const val FAILED_TIMEOUT = 5             // Timeout en la sincronización
        const val FAILED_NETWORK = 6             // Error de red
        const val FAILED_BY_MEMORY = 7           // Error por limitaciones de memoria

        /**
         * Verifica si un código indica un error
         */
        fun isFailed(code: Int?): Boolean {
            // PENDING, SUCCESS, null and unknown codes all return false. A new failure code must
            // be listed here to count as failed.
            return when (code) {
                FAILED_BY_APP,
                FAILED_BY_SERVER,
                INVALIDATED_IA,
                FAILED_TIMEOUT,
                FAILED_NETWORK,
                FAILED_BY_MEMORY,
                -> true

                else -> false
            }
        }

        /**
         * Verifica si un código indica éxito
         */
        fun isSuccess(code: Int?): Boolean {
            return code == SUCCESS
        }

        /**
         * Verifica si un código indica pendiente
         */
        fun isPending(code: Int?): Boolean {
            // A null status counts as pending, so a photo whose status was never set is treated as
            // awaiting sync.
            return code == PENDING || code == null
        }

        /**
         * Obtiene un mensaje descriptivo para el código
         */
        fun defaultMessage(
            code: Int?,
            validated: Boolean? = null,
        ): String {
            // The validated flag only matters for PENDING, where null and false both mean pending
            // validation. A null code gives "Estado desconocido" here, even though isPending(null)
            // is true.
            return when (code) {
                PENDING ->
                    if (validated == true) {
                        "Archivo validado y pendiente de sincronización"
                    } else {
                        "Archivo pendiente de validación"
                    }

                SUCCESS -> "Archivo sincronizado exitosamente"
                FAILED_BY_APP -> "Archivo con error detectado en la aplicación"
                FAILED_BY_SERVER -> "Archivo con error detectado en el servidor"
                INVALIDATED_IA -> "Archivo invalidado por IA"
                FAILED_TIMEOUT -> "Archivo que no pudo ser sincronizado por timeout"
                FAILED_NETWORK -> "Archivo que no pudo ser sincronizado por error de red"
                FAILED_BY_MEMORY -> "Archivo que no pudo ser sincronizado por limitaciones de memoria"
                else -> "Estado desconocido"
            }
        }
    }
}
