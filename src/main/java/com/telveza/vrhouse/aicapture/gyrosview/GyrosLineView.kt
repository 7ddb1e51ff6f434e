/*
 * Draws a capture map: placed footprint bitmaps, a green polyline of path points, error marker
 * icons, outlined process frames and red door segments. Callers supply data through addLine,
 * refreshErrorPoint and addBitmap, pan with setDxDy and clear the image layers with cleanBitmaps.
 * onDraw renders everything from these shared lists in a fixed order, so later layers paint over
 * the bitmaps. Bitmaps, process frames and doors are shifted by offsetX/offsetY at draw time,
 * while the polyline and error markers use their coordinates as given. Of the data setters, only
 * addLine requests a redraw itself.
 */
package com.telveza.vrhouse.aicapture.gyrosview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.datamodel.GyrosLinePoint
import com.telveza.vrhouse.aicapture.datamodel.ShootFrameInfo
import com.telveza.vrhouse.aicapture.mathmodel.Vector2
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil

class GyrosLineView : View {
    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 3f
        color = Color.parseColor("#36D988")
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        textSize = 30f
        color = Color.WHITE
    }


    private val doorPaint = Paint(Paint.ANTI_ALIAS_FLAG ).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.RED
    }

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG ).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.parseColor("#DAA338")
    }

    /**
     * Replaced wholesale by addLine; consecutive points are joined by straight segments in onDraw.
     */
    private var dataLine: MutableList<GyrosLinePoint>  = mutableListOf()

    /**
     * Keyed by freshly decoded bitmaps, so each successful addBitmap call adds a new entry; the
     * matrix places the bitmap before the pan offset is applied.
     */
    private val images: MutableMap<Bitmap,Matrix> =  mutableMapOf()

    private val processFrame: MutableList<List<Vector2>>   =  mutableListOf()

    private val doorFrame: MutableList<List<Vector2>>   =  mutableListOf()

    /**
     * Holds one random colour per image ever added and is not cleared by cleanBitmaps, so it is
     * never shorter than processFrame and colorList[index] in onDraw stays in range.
     */
    private val colorList = mutableListOf<Int>()

    private val bitmapMatrix = Matrix()

    private val doorPath = Path()

    private val processPath = Path()

    private var errorPathPointList: MutableList<Vector2> = mutableListOf()

    private var pathLoseBitmap: Bitmap? = null

    private var errorBitmapScale = 0.5f

    private val errorBitmapMatrix = Matrix()

    private val imagePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private fun initView(){
        pathLoseBitmap = BitmapFactory.decodeResource(resources, R.mipmap.path_error)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stored matrix is copied into the reused bitmapMatrix, so adding the pan offset never
        // alters the stored placement.
        images.forEach { (image,matrix) ->
            bitmapMatrix.set(matrix)
            bitmapMatrix.postTranslate(offsetX,offsetY)
            canvas.drawBitmap(image,bitmapMatrix,imagePaint)
        }

        if (dataLine.size > 1){
            for (i in 0 until dataLine.size -1){
                canvas.drawLine(dataLine[i].x,dataLine[i].y,dataLine[i + 1].x,dataLine[i + 1].y,linePaint)
            }
        }
        errorPathPointList.forEach {
            pathLoseBitmap?.let { errorBitmap ->
                errorBitmapMatrix.reset()
                errorBitmapMatrix.preScale(errorBitmapScale, errorBitmapScale)
                // With a 100x100 icon and scale 0.5, the icon is drawn 50x50 with its top-left at
                // (x-25, y-25), which centres it on the point.
                errorBitmapMatrix.postTranslate(it.x - (errorBitmap.width * errorBitmapScale / 2f), it.y - (errorBitmap.height * errorBitmapScale / 2f))
                canvas.drawBitmap(errorBitmap, errorBitmapMatrix, imagePaint)
            }
        }

        // Both paths persist between frames, so they are emptied before being rebuilt.
        doorPath.reset()
        processPath.reset()

        for (index in processFrame.indices){
            framePaint.color = colorList[index]
            val item =  processFrame[index]
            // The first point is both moved to and lined to, and close() joins the last point back
            // to it; each frame is drawn and reset on its own so it can use its own colour.
            processPath.moveTo(item[0].x + offsetX,item[0].y + offsetY)
            item.forEach { vector ->
                processPath.lineTo(vector.x + offsetX,vector.y + offsetY)
            }
            processPath.close()
            canvas.drawPath(processPath,framePaint)
            processPath.reset()
        }

        // Door points come in pairs: each even index starts a segment, the next one ends it
        doorFrame.forEach {
            for (i in it.indices){
                if (i % 2 == 0){
                    doorPath.moveTo(it[i].x + offsetX,it[i].y + offsetY)
                }else{
                    doorPath.lineTo(it[i].x + offsetX,it[i].y + offsetY)
                }
            }
        }
        // All door segments share one path and one draw call.
        canvas.drawPath(doorPath,doorPaint)
    }

    fun addLine(linePoints: List<GyrosLinePoint>){
        dataLine.clear()
        dataLine.addAll(linePoints)
        invalidate()
    }

    fun refreshErrorPoint(list: List<Vector2>) {
        errorPathPointList.clear()
        errorPathPointList.addAll(list)
    }

    fun addBitmap(houseId: String, shootFrameInfo: ShootFrameInfo,x: Float, y: Float, scale: Float,processPoints: List<Vector2>,doorsPoints: List<Vector2> ){

        // A missing or undecodable file returns early, adding no image, process frame or door.
        val bitmap = BitmapFactory.decodeFile(
            PropertyDataUtil.getFootPrintImagesPath(
                houseId
            ) + shootFrameInfo.imageName
        ) ?: return

        // With shootFrameInfo.scale 0.01, a 500px-wide bitmap and scale 1, imageScale is (5 /
        // 0.01) / 500 * 1 = 1.
        val imageScale = (5 / shootFrameInfo.scale) / bitmap.width.toFloat() * scale
        val matrix = Matrix()
        // Rotates by rotation.y degrees and scales about the bitmap centre, then translates so
        // that centre lands on (x, y).
        matrix.setRotate(shootFrameInfo.rotation.y, bitmap.width / 2f, bitmap.height / 2f)
        matrix.postScale(imageScale, imageScale, bitmap.width / 2f, bitmap.height / 2f)
        matrix.postTranslate(x -  (bitmap.width / 2),y - (bitmap.height / 2))

        images[bitmap] = matrix

        // Tops colorList up to one colour per image; red 255, green 75 to 205 and blue 0 give
        // orange to yellow shades.
        val remainColor = images.size - colorList.size
        for (index in 0 until remainColor){
            colorList.add(Color.argb(255,255, (75..205).random(),0))
        }


        if(processPoints.isNotEmpty())
            processFrame.add(processPoints)

        if(doorsPoints.isNotEmpty()){
            doorFrame.add(doorsPoints)
        }
    }

    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * Takes effect on the next draw; no redraw is requested here.
     */
    fun setDxDy(dx: Float, dy: Float){
        offsetX = dx
        offsetY = dy
    }

    fun setErrorBitmapScale(scale: Float){
        // Not cumulative: scale 2 gives 1.0 whatever was set before.
        errorBitmapScale = 0.5f * scale
    }

    fun setLinePaintWidth(scale: Float){
        // Divides the current values, so repeated calls compound: calling with 2 twice turns the
        // 3px line into 0.75px.
        linePaint.strokeWidth /= scale
        doorPaint.strokeWidth /= scale
        framePaint.strokeWidth /= scale
        textPaint.strokeWidth /= scale
        textPaint.textSize /= scale
    }


    /**
     * Leaves dataLine, error points and colorList untouched, and requests no redraw.
     */
    fun cleanBitmaps(){
        processFrame.clear()
        doorFrame.clear()
        images.clear()
    }

}
