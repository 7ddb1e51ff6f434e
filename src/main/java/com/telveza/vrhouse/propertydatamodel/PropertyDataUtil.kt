/*
 * Keeps the on-disk layout and the Room database for captured properties behind one singleton.
 * init must run first: it sets rootPath under the app's external files folder, creates the shared
 * state log and builds propertyDb. Each public read, save and query wrapper runs its matching Task
 * function on the IO dispatcher inside runBlocking, so the caller's thread waits for the result.
 * The path getters only build strings from rootPath and the name constants. createPropertyDirs and
 * write create folders on disk, and removePropertyDic deletes a property's folder before launching
 * removePropertyDicTask in the background.
 */
package com.telveza.vrhouse.propertydatamodel

import android.content.Context

import androidx.room.Room

import com.google.gson.Gson
import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity
import com.telveza.vrhouse.propertydatamodel.db.migration_1_2
import com.telveza.vrhouse.propertydatamodel.db.migration_2_3
import com.telveza.vrhouse.propertydatamodel.db.PropertyDataBase
import com.telveza.vrhouse.propertydatamodel.model.FloorModel
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.telveza.vrhouse.propertydatamodel.param.EquipmentDataBean
import com.ralmedex.stone.utils.loge

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object PropertyDataUtil {
    /**
     * Names ending in .txt, .json or .msg are file names joined to a property folder or to
     * rootPath with a leading slash. The others are folder names, which getResourceFullPath wraps
     * with slashes on both sides.
     */
    private const val PanoramaData = "PanoramaData.txt"
    private const val SingleViewData = "SingleViewData.txt"
    private const val PanoramaEffect = "PanoramaEffect.txt"
    private const val MAPMSG = "map.msg"
    private const val CoverImage = "CoverImage"
    private const val PanoramaImages = "PanoramaImages"
    private const val PanoramaBlurImages = "PanoramaBlurImages"
    private const val PanoramaOriginalImages = "PanoramaOriginalImages"
    private const val PanoramaTileImages = "PanoramaTileImages"
    private const val PanoramaBlurTileImages = "PanoramaBlurTileImages"
    private const val ThumbnailImages = "ThumbnailImages"
    private const val CaliPanoImages = "CaliPanoImages"
    private const val FootPrints = "FootPrints"
    private const val PanoramaThumbImages = "PanoramaThumbImages"
    private const val ObjectsImage = "ObjectsImages"
    /**
     * The five task file names below are resolved against rootPath, not a property folder, so they
     * are shared by all properties and survive removePropertyDic.
     */
    private const val TaskFile = "tasks.json"
    private const val cloudTaskFile = "cloudTasks.json"
    private const val failedTaskFile = "failedTask.json"
    private const val expressTaskFile = "expressTasks.json"
    private const val floorPlanTaskFile = "floorPlanTasks.json"
    /**
     * Only getAnchorsFileFromAppPath uses this file name; the anchor folders use the literal
     * folder name instead.
     */
    private const val AnchorsFromApp = "AnchorsFromApp.txt"
    private const val VideoAnchors = "VideoAnchors"
    private const val PictureAnchors = "PictureAnchors"
    private const val AudioAnchors = "AudioAnchors"
    private const val FileAnchors = "FileAnchors"
    private const val Room_Faces = "RoomFaces"

    private const val FloorPlans = "FloorPlans"

    private const val HDRFisheyeImages = "HDRFisheyeImages"

    private const val PanoramaFilterImages = "PanoramaFilterImages"

    private const val ProcessData = "ProcessData.txt"
    private const val ShootFrameData = "ShootFrameData.txt"
    private const val FloorPlanData = "FloorPlanData.json"
    private const val EquipmentData = "EquipmentData.txt"
    private const val ViewData = "ViewData.txt"

    private const val SlamFrames = "SlamFrames"

    private const val FisheyeImages = "FisheyeImages"

    private const val OffsetImages = "OffsetImages"

    private const val SegmentationImages = "SegmentationImages"

    private const val MP4Images = "MP4Images"

    private const val VideoData = "VideoData.txt"

    private const val VideoHouseData = "VideoHouseData.txt"


    /**
     * Stays empty until init runs, so every path built before then is relative. After init it has
     * no trailing slash, for example "<ext>/Houses", which is why the getters insert "/"
     * themselves.
     */
    internal var rootPath = ""

    /**
     * Unlike rootPath, this ends with "/", so callers append names to it directly.
     */
    var appFileRootPath = ""

    /**
     * Any access before init has called initDB throws UninitializedPropertyAccessException,
     * because the property is lateinit.
     */
    internal lateinit var propertyDb: PropertyDataBase

    /**
     * ioScope captures this Job when the object initialises. Cancelling it cancels background work
     * such as the task launched by removePropertyDic, but assigning a new Job later does not
     * change ioScope.
     */
    var job = Job()
    val ioScope = CoroutineScope(Dispatchers.IO + job)

    private val ioDispatcher = Dispatchers.IO

    /**
     * Must be called once before any other member. The state log is created only after rootPath
     * exists, because createNewFile fails when its parent folder is missing.
     */
    fun init(context: Context) {
        appFileRootPath = "${context.getExternalFilesDir(null)?.absolutePath}/"
        rootPath = "${context.getExternalFilesDir(null)?.absolutePath}/Houses"
        createDirIfNotExist(rootPath)
        val recordFile = File(getPropertyStateLog())
        if (!recordFile.exists())
            recordFile.createNewFile()
        initDB(context)
    }

    /**
     * Blocks the caller until readPropertyTask finishes on the IO dispatcher. Calling it from the
     * main thread stalls the UI for the length of the disk read.
     */
    fun readProperty(propertyId: String): PropertyModel? = runBlocking(ioDispatcher) {
        return@runBlocking readPropertyTask(propertyId)
    }

    /**
     * The lock on this object serialises concurrent saves. Two threads saving the same property
     * run one after another, and the lock is held for the whole blocking write.
     */
    fun savePropertyInfo(propertyId: String, propertyModel: PropertyModel): Unit =
        synchronized(this) {
            runBlocking(ioDispatcher) {
                savePropertyInfoTask(propertyModel, propertyId)
            }
        }

    /**
     * Returns whatever saveEditInfoTask reports, computed on the IO dispatcher while the caller
     * waits.
     */
    fun saveEditInfo(propertyId: String, name: String, content: String): Boolean =
        runBlocking(ioDispatcher) {
            return@runBlocking saveEditInfoTask(propertyId, name, content)
        }

    fun readEquipmentData(propertyId: String): EquipmentDataBean? = runBlocking(ioDispatcher) {
        return@runBlocking readEquipmentDataTask(propertyId)
    }

    /**
     * Serialises the bean with a fresh Gson and overwrites EquipmentData.txt in the property
     * folder. write creates the folder if needed.
     */
    fun saveEquipmentData(propertyId: String, equipmentDataBean: EquipmentDataBean) {
        val filePath = getEquipmentDataPath(propertyId)
        val content = Gson().toJson(equipmentDataBean)
        write(filePath, content, false)
    }

    /**
     * Appends to the shared log under rootPath. write adds " \n" after each entry, so recording
     * "a" and then "b" leaves "a \nb \n".
     */
    fun recordPropertyStateChange(content: String) {
        val filePath = getPropertyStateLog()
        write(filePath, content, true)
    }

    fun getDBPropertyById(packageId: String): PropertyDBEntity? = runBlocking(ioDispatcher) {
        return@runBlocking getDBPropertyByIdTask(packageId)
    }

    fun getPropertiesByName(name: String): List<PropertyDBEntity> = runBlocking(ioDispatcher) {
        return@runBlocking getPropertiesByNameTask(name)
    }

    fun getPropertiesByCustomer(name: String): List<PropertyDBEntity> = runBlocking(ioDispatcher) {
        return@runBlocking getPropertiesByCustomerTask(name)
    }

    /**
     * withoutState defaults to a one-element array and is passed through unchanged. A null result
     * from the task becomes an empty list, so callers never see null here.
     */
    fun getPropertyListByName(
        name: String,
        withoutState: IntArray = intArrayOf(10003)
    ): List<PropertyDBEntity> = runBlocking(ioDispatcher) {
        return@runBlocking getPropertyListByNameTask(name, withoutState) ?: emptyList()
    }

    fun getAllProperty(): List<PropertyDBEntity> = runBlocking(ioDispatcher) {
        return@runBlocking getAllPropertyTask()
    }

    fun getAllPropertyGAB(): List<PropertyDBEntity> = runBlocking(ioDispatcher) {
        return@runBlocking getAllPropertyGABTask()
    }

    /**
     * The return type is whatever deleteKFPropertyIfNoPhotoTask returns, inferred through
     * runBlocking.
     */
    fun deleteKFPropertyIfNoPhoto(propertyId: String) = runBlocking(ioDispatcher) {
        return@runBlocking deleteKFPropertyIfNoPhotoTask(propertyId)
    }

    /**
     * read already catches its own errors and returns "" for a missing file. So a property without
     * a floor-plan file yields an empty string, and null comes only from an exception thrown
     * outside read.
     */
    fun getFloorPlanData(propertyId: String): String? {
        return try {
            val contentFile = getFloorPlanDataPath(propertyId)
            val content = read(contentFile)
            content
        } catch (e: Exception) {
            "写入文件时出错".loge()
            null
        }
    }

    fun deleteKFProperty(propertyId: String): Boolean = runBlocking(ioDispatcher) {
        return@runBlocking deleteKFPropertyTask(propertyId)
    }

    fun resetPropertyDataBase(): Unit = runBlocking(ioDispatcher) {
        return@runBlocking resetPropertyDataBaseTask()
    }

    /**
     * All parameters after createTime have defaults, so callers usually pass only the first five.
     * They are reordered when forwarded, for example height moves to second place, so changes to
     * the task's signature must keep this call in step.
     */
    fun createKFPropertyById(
        propertyId: String,
        propertyName: String,
        customerPropertyId: String,
        ori: Int,
        createTime: String,
        isTask: Boolean = true,
        additionalData: String = "",
        equipmentDataBean: EquipmentDataBean? = null,
        type: Int = 0,
        layout: String = "",
        area: String = "",
        height: Int = 148
    ): PropertyModel =
        runBlocking(ioDispatcher) {
            return@runBlocking createKFPropertyByIdTask(
                propertyId, height, propertyName, ori,
                customerPropertyId, createTime, equipmentDataBean, isTask, additionalData, type,
                layout, area
            )
        }

    fun checkCanUpload(propertyId: String): Boolean = runBlocking(ioDispatcher) {
        return@runBlocking checkCanUploadTask(propertyId)
    }

    /**
     * propertyModel and currentFloor are optional and passed as they are to checkPropertyDataTask,
     * which produces the list of strings.
     */
    fun checkPropertyData(
        propertyId: String,
        propertyModel: PropertyModel? = null,
        currentFloor: FloorModel? = null
    ): List<String> = runBlocking(ioDispatcher) {
        return@runBlocking checkPropertyDataTask(propertyId, propertyModel, currentFloor)
    }

    fun getPropertyPath(propertyId: String): String {
        // With rootPath "<ext>/Houses" and id "abc", this gives "<ext>/Houses/abc", with no
        // trailing slash.
        return "${rootPath}/${propertyId}"
    }

    fun getPanoramaImagesPath(propertyId: String): String {
        return getResourceFullPath(propertyId, PanoramaImages)
    }

    fun getFisheyeImagesPath(propertyId: String): String {
        return getResourceFullPath(propertyId, FisheyeImages)
    }

    fun getPanoramaBlurImagesPath(propertyId: String): String {
        return getResourceFullPath(propertyId, PanoramaBlurImages)
    }

    fun getPanoramaOriginalImagesPath(propertyId: String): String {
        return getResourceFullPath(propertyId, PanoramaOriginalImages)
    }

    fun getPanoramaTileImagesPath(propertyId: String): String {
        return getResourceFullPath(propertyId, PanoramaTileImages)
    }

    fun getPanoramaBlurTileImagesPath(propertyId: String): String {
        return getResourceFullPath(propertyId, PanoramaBlurTileImages)
    }

    fun getThumbnailImagesPath(propertyId: String): String {
        return getResourceFullPath(propertyId, ThumbnailImages)
    }

    fun getFootPrintImagesPath(propertyId: String): String {
        return getResourceFullPath(propertyId, FootPrints)
    }

    fun getCaliPanoImagesPath(propertyId: String): String {
        return getResourceFullPath(propertyId, CaliPanoImages)
    }

    fun getPanoramaThumbImagesPath(propertyId: String): String {
        return getResourceFullPath(propertyId, PanoramaThumbImages)
    }

    fun getObjectsImagesPath(propertyId: String): String {
        return getResourceFullPath(propertyId, ObjectsImage)
    }

    // anchor dirs live under the "AnchorsFromApp" resource dir
    fun getVideoAnchorPath(propertyId: String): String {
        // For id "abc" this yields "<ext>/Houses/abc/AnchorsFromApp/VideoAnchors/". The audio,
        // picture and file anchor getters follow the same pattern, each ending with a slash.
        return getResourceFullPath(propertyId, "AnchorsFromApp") + VideoAnchors + "/"
    }

    fun getAudioAnchorPath(propertyId: String): String {
        return getResourceFullPath(propertyId, "AnchorsFromApp") + AudioAnchors + "/"
    }

    fun getPictureAnchorPath(propertyId: String): String {
        return getResourceFullPath(propertyId, "AnchorsFromApp") + PictureAnchors + "/"
    }

    fun getFileAnchorPath(propertyId: String): String {
        return getResourceFullPath(propertyId, "AnchorsFromApp") + FileAnchors + "/"
    }

    fun getRoomFacesPath(propertyId: String): String {
        return getResourceFullPath(propertyId, Room_Faces)
    }

    fun getFloorPlansPath(propertyId: String): String {
        return getResourceFullPath(propertyId, FloorPlans)
    }

    fun getHDRFisheyeImagesPath(propertyId: String): String {
        return getResourceFullPath(propertyId, HDRFisheyeImages)
    }

    fun getOffsetImagesPath(propertyId: String): String {
        return getResourceFullPath(propertyId, OffsetImages)
    }

    fun getSegmentationImagesPath(propertyId: String): String {
        return getResourceFullPath(propertyId, SegmentationImages)
    }

    fun getMP4ImagesPath(propertyId: String): String {
        return getResourceFullPath(propertyId, MP4Images)
    }

    fun getPanoramaFilterImagesPath(propertyId: String): String {
        return getResourceFullPath(propertyId, PanoramaFilterImages)
    }

    fun getSlamFramesPath(propertyId: String): String {
        return getResourceFullPath(propertyId, SlamFrames)
    }

    /**
     * The archive sits inside the property folder it packs, so removePropertyDic deletes it along
     * with everything else.
     */
    fun getPropertyZipPath(propertyId: String): String {
        return "${rootPath}/${propertyId}/${propertyId}.zip"
    }

    fun getPropertySimpleZipPath(propertyId: String): String {
        return "${rootPath}/${propertyId}/${propertyId}_simple.zip"
    }

    fun getCoverImagePath(propertyId: String): String {
        // The resource path already ends in "/", so the file name is appended directly, giving
        // ".../abc/CoverImage/Landscape.jpg".
        return getResourceFullPath(propertyId, CoverImage) + "Landscape.jpg"
    }

    fun getPanoramaDataPath(propertyId: String): String {
        return getPropertyPath(propertyId) + "/${PanoramaData}"
    }

    fun getProcessDataPath(propertyId: String): String {
        return getPropertyPath(propertyId) + "/${ProcessData}"
    }

    fun getSingleViewDataPath(propertyId: String): String {
        return getPropertyPath(propertyId) + "/${SingleViewData}"
    }

    fun getPanoramaEffectDataPath(propertyId: String): String {
        return getPropertyPath(propertyId) + "/${PanoramaEffect}"
    }

    fun getMapPath(propertyId: String): String {
        return getPropertyPath(propertyId) + "/${MAPMSG}"
    }

    fun getEquipmentDataPath(propertyId: String): String {
        return getPropertyPath(propertyId) + "/${EquipmentData}"
    }

    fun getViewDataPath(propertyId: String): String {
        return getPropertyPath(propertyId) + "/${ViewData}"
    }

    fun getShootFrameDataPath(propertyId: String): String {
        return getPropertyPath(propertyId) + "/${ShootFrameData}"
    }

    fun getAnchorsFileFromAppPath(propertyId: String): String {
        return getPropertyPath(propertyId) + "/${AnchorsFromApp}"
    }

    fun getFloorPlanDataPath(propertyId: String): String {
        return getPropertyPath(propertyId) + "/${FloorPlanData}"
    }

    /**
     * Unlike the root-level task files, this and the express task file live inside one property's
     * folder.
     */
    fun getPropertyTaskPath(propertyId: String): String {
        return getPropertyPath(propertyId) + "/Tasks.txt"
    }

    fun getPropertyExpressTaskPath(propertyId: String): String {
        return getPropertyPath(propertyId) + "/ExpressTasks.txt"
    }

    fun getTaskPath(): String {
        return rootPath + "/${TaskFile}"
    }

    fun getFailedTaskPath(): String {
        return rootPath + "/${failedTaskFile}"
    }

    fun getCloudTaskPath(): String {
        return rootPath + "/${cloudTaskFile}"
    }

    fun getExpressTaskPath(): String {
        return rootPath + "/${expressTaskFile}"
    }

    fun getFloorPlanTaskPath(): String {
        return rootPath + "/${floorPlanTaskFile}"
    }

    fun getMP4VideoPath(propertyId: String): String {
        // Each call stamps the current millisecond, so two calls return different names, such as
        // ".../abc/slamView-<millis>.avi". Callers must keep the returned path rather than call
        // again to find the file.
        return getPropertyPath(propertyId) + "/slamView-${System.currentTimeMillis()}.avi"
    }

    fun getCameraBlocked(propertyId: String, isBlocked: Boolean): String {
        // The name carries the time and the flag, for example ".../abc/blocked-<millis>-true.jpg",
        // so repeated captures do not overwrite each other.
        return getPropertyPath(propertyId) + "/blocked-${System.currentTimeMillis()}-${isBlocked}.jpg"
    }

    fun getPropertyStateLog(): String {
        return rootPath + "/propertyStateLog.txt"
    }

    fun getVideoHouseDataPath(propertyId: String): String {
        return getPropertyPath(propertyId) + "/${VideoHouseData}"
    }

    fun getVideoDataPath(propertyId: String): String {
        return getPropertyPath(propertyId) + "/${VideoData}"
    }

    private fun getResourceFullPath(propertyId: String, resourceName: String): String {
        // Always ends in "/", which lets callers append a file or subfolder name without adding a
        // separator.
        return "${getPropertyPath(propertyId)}/$resourceName/"
    }

    /**
     * The folder is deleted first. removePropertyDicTask is launched only if that succeeds, and it
     * runs asynchronously, so the returned flag says nothing about whether that task has finished.
     */
    internal fun removePropertyDic(propertyId: String): Boolean {
        val propertyDic = File(getPropertyPath(propertyId))
        val deleteState = deleteRecursive(propertyDic)
        if (deleteState) {
            ioScope.launch {
                removePropertyDicTask(propertyId)
            }
        }
        return deleteState
    }

    /**
     * Creates only the top property folder, without the resource subfolders that
     * createPropertyDirs adds.
     */
    fun onlyCreatePropertyDirs(propertyId: String) {
        createDirIfNotExist(getPropertyPath(propertyId))
    }

    /**
     * Creates the full folder tree for a new property. The cover folder is built through
     * getResourceFullPath because getCoverImagePath points at a file, not a folder.
     */
    internal fun createPropertyDirs(propertyId: String) {
        createDirIfNotExist(getPropertyPath(propertyId))
        createDirIfNotExist(getResourceFullPath(propertyId, CoverImage))
        createDirIfNotExist(getPanoramaImagesPath(propertyId))
        createDirIfNotExist(getPanoramaBlurImagesPath(propertyId))
        createDirIfNotExist(getPanoramaOriginalImagesPath(propertyId))
        createDirIfNotExist(getPanoramaTileImagesPath(propertyId))
        createDirIfNotExist(getPanoramaBlurTileImagesPath(propertyId))
        createDirIfNotExist(getThumbnailImagesPath(propertyId))
        createDirIfNotExist(getFootPrintImagesPath(propertyId))
        createDirIfNotExist(getCaliPanoImagesPath(propertyId))
        createDirIfNotExist(getPanoramaThumbImagesPath(propertyId))
        createDirIfNotExist(getObjectsImagesPath(propertyId))
        createDirIfNotExist(getRoomFacesPath(propertyId))
        createDirIfNotExist(getFloorPlansPath(propertyId))
        createDirIfNotExist(getHDRFisheyeImagesPath(propertyId))
        createDirIfNotExist(getOffsetImagesPath(propertyId))
        createDirIfNotExist(getSegmentationImagesPath(propertyId))
        createDirIfNotExist(getMP4ImagesPath(propertyId))
        createDirIfNotExist(getPanoramaFilterImagesPath(propertyId))
        createDirIfNotExist(getSlamFramesPath(propertyId))

        createDirIfNotExist("${getPropertyPath(propertyId)}/Logs/")

        // mkdirs also creates the shared AnchorsFromApp parent when the first of these anchor
        // folders is made.
        createDirIfNotExist(getAudioAnchorPath(propertyId))
        createDirIfNotExist(getPictureAnchorPath(propertyId))
        createDirIfNotExist(getVideoAnchorPath(propertyId))
        createDirIfNotExist(getFileAnchorPath(propertyId))
        createDirIfNotExist(getFisheyeImagesPath(propertyId))
    }

    /**
     * Parent folders are created before the file, so writing to a new property's path works even
     * before createPropertyDirs has run. Any exception is logged and reported as false instead of
     * being thrown.
     */
    internal fun write(file: String, content: String, append: Boolean = false): Boolean {
        return try {
            val contentFile = File(file)
            checkFilePathDirs(contentFile)
            if (!contentFile.exists())
                contentFile.createNewFile()
            if (append)
                // Append mode adds a space and a newline after the content, while overwrite mode
                // writes the content exactly as given.
                contentFile.appendText(content + " \n")
            else
                contentFile.writeText(content)
            true
        } catch (e: Exception) {
            "写入文件时出错".loge()
            false
        }
    }

    /**
     * forEachLine drops line breaks, so a file holding "a\nb" comes back as "ab". A missing file
     * gives "". If an error occurs partway, the error is logged and the text read so far is
     * returned.
     */
    internal fun read(file: String): String {
        val content = StringBuilder("")
        try {
            val f = File(file)
            if (f.exists()) {
                f.forEachLine(action = {
                    content.append(it)
                })
            }
        } catch (e: Exception) {
            "读取文件出错".loge()
        }
        return content.toString()
    }

    /**
     * Only the parent folder is created here. The file itself is left for the caller to create.
     */
    private fun checkFilePathDirs(file: File) {
        val parent = file.parent
        if (parent != null) {
            val dir = File(parent)
            if (!dir.exists())
                dir.mkdirs()
        }
    }

    /**
     * Deletes children depth-first so each folder is empty by the time delete is called on it.
     * Failures on children are not reported directly, but they leave the top folder non-empty, so
     * its delete and the result are false. A null listFiles result is skipped.
     */
    private fun deleteRecursive(fileOrDirectory: File): Boolean {
        return try {
            if (fileOrDirectory.isDirectory)
                fileOrDirectory.listFiles()?.forEach {
                    deleteRecursive(it)
                }
            fileOrDirectory.delete()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * mkdirs also creates any missing intermediate folders. Its result is not checked, so a
     * failure here only shows up later when files are written.
     */
    fun createDirIfNotExist(dirPath: String) {
        val f = File(dirPath)
        if (!f.exists()) {
            f.mkdirs()
        }
    }

    /**
     * Migrations 1→2 and 2→3 are applied in sequence on upgrade. For any version change without a
     * registered migration path, the destructive fallback drops and recreates the tables, losing
     * stored property records.
     */
    private fun initDB(context: Context) {
        propertyDb = Room.databaseBuilder(
            context, PropertyDataBase::class.java,
            "database_property"
        )
            .fallbackToDestructiveMigration()
            .addMigrations(migration_1_2)
            .addMigrations(migration_2_3)
            .build()
    }
}
