/*
 * Tests PropertyDataUtil's local house store, which keeps each house as a row in propertyList and
 * as a folder holding its data file, photo folder and task file. The helpers create houses, add a
 * room with one photo to a floor, and write photo files of a chosen size. Some store calls finish
 * their database work on ioScope, so awaitIoScope joins the children of PropertyDataUtil.job
 * before the results are read. The last test replaces the database file with a version 1 one and
 * calls init again to check the migration.
 */
package com.telveza.vrhouse.propertydatamodel

import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.telveza.vrhouse.propertydatamodel.model.CapturePointModel
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.telveza.vrhouse.propertydatamodel.model.RoomModel
import com.telveza.vrhouse.propertydatamodel.param.PointObject
import com.telveza.vrhouse.propertydatamodel.param.TaskDataBean
import java.io.File
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** K5: the local house store (Room table `propertyList` v3 and the house folders on disk). */
@RunWith(RobolectricTestRunner::class)
class K5PropertyStoreTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Runs before each test; the migration test calls init again after writing its own
        // database file, so that the store opens that file.
        PropertyDataUtil.init(context)
    }

    private fun house(id: String, name: String, isTask: Boolean = true): PropertyModel =
        PropertyDataUtil.createKFPropertyById(id, name, "C-$id", 90, "2026-12-15", isTask)!!

    private fun addRoom(house: PropertyModel, floorName: String, roomName: String, file: String) {
        house.createKFFloor(floorName).rooms.add(RoomModel().apply {
            ID = UuidUtil.uuid8Bit()
            name = roomName
            panoramaImages.add(CapturePointModel().apply { ID = UuidUtil.uuid8Bit(); name = roomName; fileName = file })
        })
    }

    /**
     * With bytes = 0 this writes an empty photo, which checkPropertyData treats like a missing
     * one.
     */
    private fun photo(id: String, file: String, bytes: Int = 3) =
        File(PropertyDataUtil.getPanoramaImagesPath(id), file).writeBytes(ByteArray(bytes) { 1 })

    /** Waits for the database clean-up that removePropertyDic launches on ioScope. */
    private fun awaitIoScope() = runBlocking { PropertyDataUtil.job.children.toList().joinAll() }

    @Test
    fun saveListFindAndDeleteHouse() {
        val house = house("agent_0001", "Maple Court 3")
        addRoom(house, "1F", "Kitchen", "IMG_001.jpg")
        addRoom(house, "1F", "Hall", "IMG_002.jpg")
        addRoom(house, "2F", "Bedroom", "IMG_003.jpg")
        PropertyDataUtil.savePropertyInfo(house.ID, house)
        // Created but not saved, and getAllProperty still lists it at the end of the test.
        house("other_0002", "Birch Lane")

        val listed = PropertyDataUtil.getPropertyListByName("agent")
        assertEquals(listOf("agent_0001"), listed.map { it.packageId })
        with(listed[0]) {
            // The listed row has state 9000, 2 floors and 3 rooms, counted from the saved model:
            // 1F holds Kitchen and Hall and 2F holds Bedroom.
            assertEquals(listOf(9000, 2, 3), listOf(propertyState, floorNum, roomNum))
            assertEquals("C-agent_0001", customerPropertyId)
        }
        assertEquals("Maple Court 3", PropertyDataUtil.getDBPropertyById("agent_0001")!!.propertyName)
        // The name search is case-insensitive here: maple finds Maple Court 3.
        assertEquals(listOf("agent_0001"), PropertyDataUtil.getPropertiesByName("maple").map { it.packageId })
        val read = PropertyDataUtil.readProperty("agent_0001")!!
        assertEquals(listOf("1F", "2F"), read.floors.map { it.name })
        assertEquals("IMG_003.jpg", read.floors[1].rooms[0].panoramaImages[0].fileName)
        // the package file keeps the upload format's key names
        val json = File(PropertyDataUtil.getPanoramaDataPath("agent_0001")).readText()
        assertTrue(json, json.contains("\"Floors\":[{") && json.contains("\"PanoramaImages\":[{"))

        // deleteKFProperty returns true, but the row is removed by the ioScope clean-up, so the
        // test waits before it checks the folder, the row and the remaining list.
        assertTrue(PropertyDataUtil.deleteKFProperty("agent_0001"))
        awaitIoScope()
        assertFalse(File(PropertyDataUtil.getPropertyPath("agent_0001")).exists())
        assertNull(PropertyDataUtil.getDBPropertyById("agent_0001"))
        assertEquals(listOf("other_0002"), PropertyDataUtil.getAllProperty().map { it.packageId })
    }

    @Test
    fun uploadCheckRebuildsRoomsFromTasksAndDropsRoomsWithoutPhoto() {
        // no rooms saved yet, but two tasks and their photos: the house is rebuilt from the tasks
        house("agent_0003", "Oak Street")
        val task = TaskDataBean(150, "1F", 1, "a.jpg", 0, PointObject(), 1.5f, 0.5f, "Kitchen", 31.2, 121.5, 0, PointObject())
        File(PropertyDataUtil.getPropertyTaskPath("agent_0003"))
            .writeText(Gson().toJson(listOf(task, task.copy(roomName = "Hall", imageName = "b.jpg"))))
        // The files are written IMG_2 first; Hall, the second task, must still get IMG_2.jpg even
        // though its task names b.jpg.
        photo("agent_0003", "IMG_2.jpg"); photo("agent_0003", "IMG_1.jpg")
        assertTrue(PropertyDataUtil.checkCanUpload("agent_0003"))
        val rooms = PropertyDataUtil.readProperty("agent_0003")!!.floors.single().rooms
        assertEquals(listOf("Kitchen", "Hall"), rooms.map { it.name })
        assertTrue(rooms[1].panoramaImages[0].xixunImagePath.endsWith("PanoramaImages/IMG_2.jpg"))
        // An id with no house at all fails the check.
        assertFalse(PropertyDataUtil.checkCanUpload("agent_0004"))

        // a room whose photo is empty or missing is dropped and saved without it
        val house = house("agent_0005", "Elm Road")
        addRoom(house, "1F", "Kitchen", "k.jpg")
        addRoom(house, "1F", "Hall", "h.jpg")
        PropertyDataUtil.savePropertyInfo(house.ID, house)
        photo("agent_0005", "k.jpg")
        photo("agent_0005", "h.jpg", bytes = 0)
        // checkPropertyData returns the names of the rooms it drops. Here that is Hall, whose
        // h.jpg has 0 bytes; the empty file is deleted and the row's roomNum falls from 2 to 1.
        assertEquals(listOf("Hall"), PropertyDataUtil.checkPropertyData("agent_0005"))
        assertFalse(File(PropertyDataUtil.getPanoramaImagesPath("agent_0005"), "h.jpg").exists())
        assertEquals(1, PropertyDataUtil.getDBPropertyById("agent_0005")!!.roomNum)
    }

    @Test
    fun homeListSyncsUploadStatesDropsEmptyHousesAndLogsIt() {
        val uploading = house("agent_0006", "Pine Hill", isTask = false)
        addRoom(uploading, "1F", "Hall", "h.jpg")
        PropertyDataUtil.savePropertyInfo(uploading.ID, uploading)
        // Both houses use isTask = false; this one never gets a room or a photo.
        house("agent_0007", "Ash Way", isTask = false) // no room, no photo
        // The cloud task file lists agent_0006, and after the sync its local state must be 10002.
        File(PropertyDataUtil.getCloudTaskPath()).writeText("[\"agent_0006\"]")

        // Listing the houses runs the sync, and the test waits for ioScope before checking the
        // state change and the removal of agent_0007.
        assertTrue(PropertyDataUtil.getPropertyListByName("agent_").any { it.packageId == "agent_0006" })
        awaitIoScope()
        assertEquals(10002, PropertyDataUtil.getDBPropertyById("agent_0006")!!.propertyState)
        assertNull(PropertyDataUtil.getDBPropertyById("agent_0007"))
        val log = File(PropertyDataUtil.getPropertyStateLog()).readLines()
        // The state log must contain the delete with the reason NoPhoto, and the expected line
        // keeps a trailing space after the id.
        assertTrue(log.toString(), log.contains("delete property (NoPhoto) ->agent_0007 "))
    }

    @Test
    fun version1DatabaseIsMigratedKeepingItsHouses() {
        // The old file is deleted first, so the table is created in a fresh file.
        val dbFile = context.getDatabasePath("database_property").apply { parentFile!!.mkdirs(); delete() }
        SQLiteDatabase.openOrCreateDatabase(dbFile, null).use { db ->
            db.execSQL("CREATE TABLE propertyList (packageId TEXT NOT NULL, customerPropertyId TEXT NOT NULL, " +
                "propertyName TEXT NOT NULL, coverImagePath TEXT NOT NULL, createDate TEXT NOT NULL, " +
                "propertyState INTEGER NOT NULL, floorNum INTEGER NOT NULL, roomNum INTEGER NOT NULL, " +
                "pointNum INTEGER NOT NULL, orientation INTEGER NOT NULL, isCaptureTask INTEGER NOT NULL, " +
                "additionalData TEXT NOT NULL, PRIMARY KEY(packageId))")
            // The version 1 table has the twelve columns filled here, with no userComments and no
            // textJson column.
            db.execSQL("INSERT INTO propertyList VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
                arrayOf<Any>("agent_0008", "C-8", "Old House", "", "2020-01-01", 10001, 1, 2, 2, 0, 1, ""))
            // Setting the user version to 1 is what makes the store migrate the file when init
            // opens it again.
            db.version = 1
        }
        PropertyDataUtil.init(context)
        val row = PropertyDataUtil.getDBPropertyById("agent_0008")!!
        // The old row keeps its name, and the columns added by the migration read back as empty
        // strings.
        assertEquals(listOf("Old House", "", ""), listOf(row.propertyName, row.userComments, row.textJson))
    }
}
