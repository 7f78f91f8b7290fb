/*
 * Holds a photo path and a comment as LiveData bound to the layout. The setters use postValue, so
 * they may be called from any thread, but each getter returns the old value until the main thread
 * applies the posted change, so reading right after setting can return the previous value.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import co.com.norvenex.autolabmechanics.PhotoCommentActivity
import co.com.norvenex.autolabmechanics.databinding.PhotoCommentActivityLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString

class PhotoCommentLayotuViewModel: BaseViewModel<PhotoCommentActivityLayoutDatabinding,PhotoCommentActivity>() {


    private val _photoPath = MutableLiveDataString()
    private val _comment = MutableLiveDataString()

    var photoPath: String?
        get() = _photoPath.value
        set(value) { _photoPath.postValue(value) }

    var comment: String?
        get() = _comment.value
        set(value) { _comment.postValue(value) }

    override fun onBind(
        databinding: PhotoCommentActivityLayoutDatabinding,
        lifeCycleOwner: PhotoCommentActivity?) {

        with(databinding){
            setPhotoPath(_photoPath)
            setComment(_comment)
        }

    }

}
