/*
 * Lets the user draw freehand strokes over a photo whose path arrives in the intent, then saves
 * the result as a new JPEG and returns that path. onCreate decodes the photo, turns it into a
 * rotated square, keeps a mutable working bitmap plus an untouched backup, and wires the colour,
 * undo and save buttons. onTouch turns each gesture into a Path, paints it onto the working bitmap
 * on release and records a copy of the path and paint in drawsList. Undo rebuilds the bitmap from
 * the backup by replaying the remaining strokes. Saving rotates back, copies the old EXIF
 * orientation onto the new file and deletes the source file.
 */
package co.com.norvenex.autolabmechanics

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.media.ExifInterface
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.com.norvenex.autolabmechanics.databinding.DrawPhotoLayoutDataBinding
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.utils.FileFormat
import co.com.norvenex.autolabmechanics.view.applyNavigationBarMargin
import co.com.norvenex.autolabmechanics.view.applyStatusBarMargin
import co.com.norvenex.autolabmechanics.view.applyStatusBarPadding
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class DrawImageActivity : AppCompatActivity(), View.OnTouchListener {

    private lateinit var _databinding: DrawPhotoLayoutDataBinding

    private var screenWidth = 0
    private var screenHeight = 0

    /**
     * Offset added to every touch y before drawing. It stays 50 only until the header has been
     * laid out and onCreate's posted block replaces it.
     */
    private var diffY = 50

    /**
     * bitmap is the Canvas target shown in imageView; bitmapBackUp holds the image with no strokes
     * and is only ever copied, never drawn on.
     */
    private lateinit var bitmap: Bitmap
    private lateinit var bitmapBackUp: Bitmap
    private lateinit var canvas: Canvas
    private lateinit var paint: Paint
    private lateinit var drawPath: Path
    private var downX = 0f
    private var downY = 0f
    private var upX = 0f
    private var upY = 0f

    /**
     * Finished strokes in drawing order, each with its own Paint copy so later colour changes
     * don't alter it; undo removes from the end.
     */
    private val drawsList = mutableListOf<Pair<Path,Paint>>()

    private fun getPathPhoto() = intent.getStringExtra(ARG_DATA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _databinding = databindingSetContentView(R.layout.activity_draw_image)

        _databinding.headerTool.applyStatusBarMargin()
        _databinding.headerTool.applyStatusBarPadding()
        _databinding.saveButton.applyNavigationBarMargin()

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        try {

            val originalBitmap = BitmapFactory.decodeFile(getPathPhoto())

            // rotateBitMap scales every image to a square whose side is screenWidth.
            screenWidth = displayMetrics.widthPixels
            screenHeight = displayMetrics.widthPixels

            _databinding.headerTool.post {
                // Posted so the header height is measured. For a 1000x2000 px display: (2000/2 -
                // 1000/2)/2 = 250, so diffY = -250 minus the header height minus the status bar
                // height.
                diffY = -abs((displayMetrics.heightPixels / 2 - displayMetrics.widthPixels / 2) / 2) - _databinding.headerTool.height - getStatusBarHeight()
            }

            val rotatedBitmap = rotateBitMap(originalBitmap, 90f)

            // Canvas needs a mutable bitmap, so the rotated result is copied as mutable ARGB_8888
            // before the intermediate is recycled.
            bitmap = rotatedBitmap.copy(Bitmap.Config.ARGB_8888, true)
            rotatedBitmap.recycle()
            // Backup taken before any stroke exists, so restoreDraw can always start from the
            // clean image.
            bitmapBackUp = bitmap.copy(Bitmap.Config.ARGB_8888, true)

            canvas = Canvas(bitmap)
            // Initialize the default paint with the red color
            paint = Paint().apply {
                color = Color.RED
            }
            paint.strokeWidth = 10f
            paint.style = Paint.Style.STROKE
            drawPath = Path()

            _databinding.imageView.setImageBitmap(bitmap)
            _databinding.imageView.setOnTouchListener(this)


            _databinding.redCircleView.setOnClickListener {
                paint.color = Color.RED
            }

            _databinding.greenCircleView.setOnClickListener {
                paint.color = Color.GREEN
            }

            _databinding.grayCircleView.setOnClickListener {
                paint.color = Color.GRAY
            }

            _databinding.backButtonView.setOnClickListener {
                // Undo does nothing when there are no strokes.
                if(drawsList.isNotEmpty()) {
                    drawsList.removeAt(drawsList.lastIndex)
                    restoreDraw()
                }
            }

            _databinding.saveButton.setOnClickListener {
                val newPath = saveImage()
                val intent = Intent().apply {
                    putExtra(ARG_NEW_DATA, newPath)
                }
                setResult(RESULT_OK, intent)
                finish()
            }

        }catch (e: Exception){
            // Any exception while loading or preparing the photo closes the screen without setting
            // a result.
            finish()
        }

    }

    /**
     * DOWN starts a subpath, MOVE extends it, UP ends it, paints it and stores it. Other actions
     * are ignored. Returning true keeps the gesture's later events coming to this listener.
     */
    override fun onTouch(v: View?, motionEvent: MotionEvent?): Boolean {
        when (motionEvent!!.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = motionEvent.x
                downY = motionEvent.y + diffY
                drawPath.moveTo(downX, downY)
            }
            MotionEvent.ACTION_MOVE -> {
                downX = motionEvent.x
                downY = motionEvent.y + diffY
                drawPath.lineTo(downX, downY)
            }
            MotionEvent.ACTION_UP -> {
                upX = motionEvent.x
                upY = motionEvent.y + diffY
                drawPath.lineTo(upX, upY)
                canvas.drawPath(drawPath, paint)
                _databinding.imageView.invalidate()
                // Copies are stored because drawPath is reset for the next stroke and paint keeps
                // changing with the colour buttons.
                val newPath = Path(drawPath)
                val newPaint = Paint(paint)
                drawsList.add(Pair(newPath, newPaint))
                drawPath.reset()
            }
        }
        return true
    }

    private fun restoreDraw(){
        // A fresh copy each time keeps the backup clean for later undos.
        bitmap = bitmapBackUp.copy(Bitmap.Config.ARGB_8888, true)
        canvas = Canvas(bitmap)
        _databinding.imageView.setImageBitmap(bitmap)
        drawsList.forEach {
            canvas.drawPath(it.first, it.second)
            _databinding.imageView.invalidate()
        }
    }

    /**
     * Returns 0 when the platform has no status_bar_height dimension.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }


    /**
     * Returns null when no source path was passed; otherwise returns the new file's path.
     * createTempFile adds a unique suffix after the prefix and timestamp.
     */
    private fun saveImage(): String?{
        val oldPath = getPathPhoto() ?: return null
        val mime = "image/jpeg"
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "${FileFormat.getFilePrefix(mime)}${timeStamp}_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = File.createTempFile(imageFileName, FileFormat.getFileExtension(mime), storageDir)

        var angle: String? = null


        // Orientation must be read here, before the source file is deleted below.
        val exif = ExifInterface(oldPath)
        angle = exif.getAttribute(ExifInterface.TAG_ORIENTATION)

        FileOutputStream(file).use { os ->
            rotateBitMap(bitmap, -90f)
                .compress(Bitmap.CompressFormat.JPEG, 70, os)
        }

        File(oldPath).delete()


        // The orientation tag is written only if the source photo had one.
        angle?.let {
            val newPath = file.absolutePath
            ExifInterface(newPath).run {
                setAttribute(ExifInterface.TAG_ORIENTATION, angle)
                saveAttributes()
            }
        }

        return file.absolutePath
    }

    /**
     * Any input is first stretched to screenWidth x screenWidth, ignoring its aspect ratio, and
     * only then rotated.
     */
    private fun rotateBitMap(imageBitmap: Bitmap, degree: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree)
        val scaledBitmap = Bitmap.createScaledBitmap(imageBitmap, screenWidth, screenWidth, true)
        return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
    }

    companion object {
        /**
         * The caller sends the photo path under ARG_DATA and gets the saved path back under
         * ARG_NEW_DATA.
         */
        const val ARG_DATA = "path_photo"
        const val ARG_NEW_DATA = "new_path_photo"
    }
}
