package co.com.norvenex.autolabmechanics.fragment

/**
 * Progress shown while a photo and its comment are saved.
 */
class SavingImageDialogFragment : ProcessDialogFragment() {

    override val message = "Guardando imagen..."
}
