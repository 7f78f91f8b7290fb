/*
 * Defines the four fixed quote request types, each binding a display title to the fragment class
 * that handles it and to a drawable icon. It exposes them as an ordered list plus a matching list
 * of titles.
 */
package co.com.norvenex.autolabmechanics.utils

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.fragment.QuoteByListFragment
import co.com.norvenex.autolabmechanics.fragment.QuoteDiagramFragment
import co.com.norvenex.autolabmechanics.fragment.RequiredServiceFragment
import co.com.norvenex.autolabmechanics.fragment.SelectPartsFragment

class QuoteRequestTypes {
    companion object {

        val JOB_QUOTE_REQUEST = QuoteRequestType("Servicio requerido",
            RequiredServiceFragment::class.java,
            R.drawable.ic_check_circle_white_24dp)

        val PART_QUOTE_REQUEST = QuoteRequestType("Parte dañada",
            SelectPartsFragment::class.java,
            R.drawable.ic_baseline_warning_white_24)

        val DIAGRAM_QUOTE_REQUEST = QuoteRequestType("Diagrama",
            QuoteDiagramFragment::class.java,
            R.drawable.ic_car_white)

        val LIST_QUOTE_REQUEST = QuoteRequestType("Cotizar por listado",
            QuoteByListFragment::class.java,
            R.drawable.ic_baseline_list_alt_white_24)

        val QUOTE_REQUEST_TYPES_LIST = mutableListOf(
            JOB_QUOTE_REQUEST,
            PART_QUOTE_REQUEST,
            DIAGRAM_QUOTE_REQUEST,
            LIST_QUOTE_REQUEST,
        )

        /**
         * Built once from the list at initialization, so items added to the mutable list later do
         * not appear here; index i of the titles matches index i of the list.
         */
        val QUOTE_REQUEST_TYPES_TITLES = QUOTE_REQUEST_TYPES_LIST.map { it.title }
    }
}
