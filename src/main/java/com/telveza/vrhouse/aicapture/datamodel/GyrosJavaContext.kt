package com.telveza.vrhouse.aicapture.datamodel

/**
 * All configuration information of Kotlin is packaged into the class for Java
 */
data class GyrosJavaContext(
    /**
     *  Semantic segmentation model name
     */
    var segmentationModel: String = "",

    /**
     *  Semantic segmentation network input size
     */
    var segNetInputSize: Int = 0,

    /**
     *  Target hit model name
     */
    var objectModel: String = "",

    /**
     *  Target hit model label
     */
    var objLabel: String = "",

    /**
     *  Object model network input size
     */
    var objNetInputSize: Int = 0,

    /**
     * Offline tasks, AI tasks/cloud AI tasks
     */
    var houseRootDir: String = "",
    var taskPath: String = "",
    var cloudTaskPath: String = "",
    var failedTaskPath: String = "",
    var floorPlanTaskPath: String = "",
    var expressTaskPath: String = "",

    /**
     * Panorama height
     */
    var panoImageHeight: Int = 0,

    /**
     * Whether to enable cloud AI tasks
     */
    var cloudAiEnabled: Boolean = false,

    /**
     * Whether local AI tasks (semantic segmentation+3D space detection) can be run with AR
     */
    var canRunLocalAIWithAR: Boolean = false,

    /**
     * AR collecting
     */
    var isARRunning: Boolean = true,

    /**
     * User identification
     */
    var userIdentifier: String = "",

    /**
     * Customer code
     */
    var customerCode: String = "",

    /**
     * define the version
     */
    var versionCode: String = "",

    /**
     * Display measurement system, default is "metric".
     */
    var displayMeasure: String = "metric",

    // Interface params
    var floorApi: String = "",
    var aiApi: String = "",

    // Whether to support VRModel
    var needShowModel: Boolean = true
)
