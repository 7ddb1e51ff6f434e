/*
 * Gathers the integer result codes that media operations return and the string keys for debug
 * switches, as two nested holders of static final constants. A caller such as
 * GPUUtil.detectGPUSupport returns OK when every check passes and one of the negative codes
 * otherwise, so callers compare the returned int against these constants. Nothing in this class
 * reads or writes a setting or produces a code itself.
 */
package com.melsatra.insta360.basemedia.util;

/**
 * Holds no state or methods of its own; it only namespaces the two nested groups, so references
 * read as MediaConstants.ErrorCode.OK or MediaConstants.SharePreferenceKey.
 */
public class MediaConstants {

    /**
     * Apart from OK at 0, every code is negative and no two share a value; ERROR at -9999 stands
     * for an unknown failure outside the numbered bands. Values group by band: -10000 to -10011
     * for player loading and rendering, -13016 to -13039 for export, stop-motion and shadow
     * export, -15062 to -15065 for transcoding, -20000 to -20002 for permit registration, -23000
     * and -23001 for work loading, -31000 to -31016 for export and thumbnails, -35000 to -35006
     * for templates. Source order does not follow the numbers, so check a new value against the
     * whole class.
     */
    public static class ErrorCode {
        /**
         * 未知错误
         */
        public static final int ERROR = -9999;

        /**
         * 正常返回
         */
        public static final int OK = 0;

        /**
         * 资源读取异常
         */
        public static final int PLAYER_LOAD_STABILIZER_FAIL   = -10000;

        /**
         * 作品引用可释放，加载被中止
         */
        public static final int PLAYER_TERMINATED_BY_WORK_REFERENCE_RELEASABLE   = -10001;

        /**
         * SmartTrack初始化失败
         */
        public static final int PLAYER_SMART_TRACK_INIT_FAILED   = -10002;

        /**
         * GPU贴图测量的时候不满足最大尺寸要求
         */
        public static final int RENDER_GPU_TEXTURE_SIZE_NOT_SUPPORT   = -10003;

        /**
         * 初始化flash失败
         */
        public static final int PLAYER_INIT_FLASH_FAIL   = -10004;

        /**
         * 渲染环境无效
         */
        public static final int RENDER_ENV_INVALID   = -10005;

        /**
         * 录制回调的状态点提供者为空
         */
        public static final int RECORD_CALLBACK_STATE_POINT_PROVIDER_NULL   = -10006;

        /**
         * 模型更新过程中无法截屏
         */
        public static final int PLAYER_SCREEN_CAPTURE_FAIL_FOR_MODEL_UPDATING   = -10007;

        /**
         * 收到取消指令，取消加载
         */
        public static final int PLAYER_LOAD_CANCEL   = -10008;

        /**
         * 初始化参数Project无效
         */
        public static final int PLAYER_FAIL_PROJECT_PARAMS_NULL   = -10009;

        /**
         * 播放参数play无效
         */
        public static final int PLAYER_FAIL_PLAY_PARAMS_NULL   = -10010;

        /**
         * life cycle无效
         */
        public static final int PLAYER_FAIL_LIFE_CYCLE_NULL   = -10011;

        /**
         * 图像降噪时bitmap压缩失败
         */
        public static final int IMAGE_DENOISE_BITMAP_COMPRESS_FAIL = -13030;

        /**
         * 取消导出
         */
        public static final int EXPORT_CANCEL = -13017;

        /**
         * Reverse-video parsing failure during export, filling -13033 between the denoise decode
         * code -13032 and the dual-stream frame format code -13034.
         */
        public static final int EXPORT_REVERSE_PARSE_VIDEO_FAIL = -13033;

        /**
         * 双路数据帧格式不一致
         */
        public static final int EXPORT_DUAL_STREAM_FRAME_FORMAT_DIFFERENT = -13034;

        /**
         * 导出超时
         */
        public static final int EXPORT_TIMEOUT = -13016;

        /**
         * shadow导出时的target time为null
         */
        public static final int SHADOW_EXPORT_FAIL_TARGET_TIME_NULL   = -13022;

        /**
         * 跟拍视频克隆失败
         */
        public static final int SHADOW_EXPORT_INIT_SHADOW_CLONE_FAIL   = -13018;

        /**
         * 导出视频帧保存失败
         */
        public static final int EXPORT_SAVE_VIDEO_FRAME_ERROR   = -31001;

        /**
         * 导出帧导出器准备失败
         */
        public static final int EXPORT_ERROR_FRAME_EXPORTER_PREPARE_FAILED   = -13031;

        /**
         * 导出时GPU纹理尺寸不支持
         */
        public static final int EXPORT_GPU_TEXTURE_NOT_SUPPORT   = -13020;

        /**
         * 导出硬编码开启失败
         */
        public static final int EXPORT_OPEN_HARDWARE_ENCODE_FAIL   = -13021;

        /**
         * 导出文件重命名失败
         */
        public static final int EXPORT_RENAME_FAIL   = -31002;


        /**
         * 跟拍视频导出准备基本信息失败
         */
        public static final int SHADOW_EXPORT_PREPARE_EXPORT_INFO_FAIL   = -13019;

        /**
         * 跟拍视频输入目标失败
         */
        public static final int SHADOW_EXPORT_INPUT_TARGET_FAIL   = -13024;

        /**
         * 跟拍视频Frame Exporter初始化失败
         */
        public static final int SHADOW_EXPORT_PREPRARE_FRAME_EXPORTER_FAIL   = -13023;

        /**
         * 跟拍目标为空
         */
        public static final int SHADOW_EXPORT_TRACK_TARGET_EMPTY = -13029;

        /**
         * 图像降噪时bitmap解码失败
         */
        public static final int IMAGE_DENOISE_BITMAP_DECODE_FAIL = -13032;

        /**
         * 剪辑模式选择的key为空
         */
        public static final int STOP_MOTION_SELECT_KEY_NULL = -13028;

        /**
         * 剪辑模式选择时加载防抖数据失败
         */
        public static final int STOP_MOTION_SELECT_LOAD_STABILIZER_FAIL = -13027;

        /**
         * 剪辑模式选择的pose clip为空
         */
        public static final int STOP_MOTION_SELECT_POSE_CLIP_NULL = -13025;

        /**
         * 剪辑模式选择和导出剪辑计数不匹配
         */
        public static final int STOP_MOTION_SELECT_CLIP_NOT_MATCH = -13026;

        /**
         * 导出后处理失败
         */
        public static final int EXPORT_POST_EXECUTE_FAILED = -31016;

        /**
         * 作品GPS加载失败
         */
        public static final int WORK_GPS_LOAD_FAIL   = -23000;

        /**
         * 作品缩略图加载失败
         */
        public static final int WORK_THUMBNAIL_LOAD_FAIL   = -23001;

        /**
         * 加载extra缩略图时作品无效
         */
        public static final int GENERATE_THUMBNAIL_LOAD_EXTRA_THUMBNAIL_WORK_INVALID   = -31003;

        /**
         * 拼接缩略图过程中异常
         */
        public static final int GENERATE_THUMBNAIL_LOAD_EXTRA_THUMBNAIL_STITCH_DUAL_STREAM_EXCEPTION   = -31004;

        /**
         * 缩略图保存文件异常
         */
        public static final int GENERATE_THUMBNAIL_LOAD_EXTRA_THUMBNAIL_SAVE_EXCEPTION   = -31005;

        /**
         * 加载拼接缩略图task执行到cancel
         */
        public static final int GENERATE_THUMBNAIL_LOAD_EXTRA_THUMBNAIL_CANCEL   = -31006;

        /**
         * 双路视频无extra缩略图，导致无法调用加载接口
         */
        public static final int GENERATE_THUMBNAIL_LOAD_EXTRA_THUMBNAIL_WORK_NO_EXTRA_THUMB = -31007;

        /**
         * 双路视频拼接缩略图保存全景缩略图基准值缺失
         */
        public static final int GENERATE_THUMBNAIL_LOAD_EXTRA_THUMBNAIL_WORK_NO_OFFSET = -31008;

        /**
         * 加载的作品的截图宽或高为0
         */
        public static final int GENERATE_THUMBNAIL_LOAD_EXTRA_THUMBNAIL_WORK_WIDTH_HEIGHT_ZERO = -31009;

        /**
         * 拼接缩略图保存失败
         */
        public static final int GENERATE_THUMBNAIL_STITCHED_THUMBNAIL_SAVE_FAILED = -31014;

        /**
         * 裁切流路缩略图失败
         */
        public static final int GENERATE_THUMBNAIL_SUB_THUMBNAIL_CENTER_CROP_FAILED = -31013;

        /**
         * 导出extra信息加载时被取消
         */
        public static final int EXPORT_LOAD_EXTRA_INFO_CANCEL = -31010;

        /**
         * 导出时防抖数据加载失败
         */
        public static final int EXPORT_LOAD_STABILIZER_FAIL = -31011;

        /**
         * 导出时作品引用可释放，导出被中止
         */
        public static final int EXPORT_TERMINATED_BY_WORK_REFERENCE_RELEASABLE = -31012;

        /**
         * 处理视频过程中转码错误
         */
        public static final int TRANSCODE_ERROR_UNKNOWN = -15062;

        /**
         * 重新封装视频时保存pano文件过程中发生错误
         */
        public static final int TRANSCODE_ERROR_REMUX_PANO_INFO_FAILED = -15063;

        /**
         * 重新封装视频时保存pano文件过程中重命名失败
         */
        public static final int TRANSCODE_ERROR_REMUX_PANO_INFO_RENAME_FAILED = -15064;

        /**
         * 原始导出视频文件个数不为1
         */
        public static final int TRANSCODE_ERROR_ORIGINAL_EXPORT_LENGTH_NOT_ONE = -15065;

        /**
         * 模板错误码
         */
        public static final int TEMPLATE_ERROR_INVALID_FILE_TYPE   = -35000;

        /**
         * Invalid template offset; the template band runs downward by one from -35000 with no gaps
         * through -35006.
         */
        public static final int TEMPLATE_ERROR_INVALID_OFFSET   = -35001;

        /**
         * Template download failure, the next value after the offset error.
         */
        public static final int TEMPLATE_ERROR_DOWNLOAD_FAIL   = -35002;

        /**
         * Template parse failure, kept apart from the download code so a fetched but unreadable
         * template is reported differently from one that never arrived.
         */
        public static final int TEMPLATE_ERROR_PARSE_FAIL   = -35003;

        /**
         * Template initialization failure, with its own value separate from parsing.
         */
        public static final int TEMPLATE_ERROR_INIT_FAIL   = -35004;

        /**
         * Failure in the template blender step, -35005 in the template band.
         */
        public static final int TEMPLATE_ERROR_BLENDER_FAIL   = -35005;

        /**
         * Sub-offset merge error, the last and lowest template code at -35006.
         */
        public static final int TEMPLATE_ERROR_MERGE_SUB_OFFSET   = -35006;

        /**
         * 注册导出许可的错误
         */
        public static final int PERMIT_REGISTER_FAIL_THREAD_INTERRUPT = -20000;

        /**
         * Permit registration ran out of waiting time; it takes -20001, right after the
         * thread-interrupt code at -20000.
         */
        public static final int PERMIT_REGISTER_FAIL_WAIT_TIME_OUT = -20001;

        /**
         * Permit registration was cancelled; its own value -20002 lets a cancel be told apart from
         * the interrupt and timeout failures.
         */
        public static final int PERMIT_REGISTER_CANCEL = -20002;

        /**
         * 该作品已经在导出中
         */
        public static final int EXPORT_ALREADY_EXPORTING   = -31000;

        /**
         * 导出缩略图时防抖数据更新失败
         */
        public static final int EXPORT_THUMBNAIL_ERROR_STABILIZER_UPDATE = -13035;

        /**
         * 导出时视频fps为0
         */
        public static final int EXPORT_VIDEO_FPS_0 = -13036;

        /**
         * 导出时视频bitrate为0
         */
        public static final int EXPORT_VIDEO_BITRATE_0 = -13037;

        /**
         * 导出时视频width为0
         */
        public static final int EXPORT_VIDEO_WIDTH_0 = -13038;

        /**
         * 导出时视频height为0
         */
        public static final int EXPORT_VIDEO_HEIGHT_0 = -13039;

        /**
         * 加载作品缩略图失败
         */
        public static final int LOAD_WORK_THUMBNAIL_FAILED = -31015;
    }

    /**
     * Each key's text is its constant name in lower case, for example
     * DEBUG_PARAMS_FORCE_ENABLED_COPY_MODE holds "debug_params_force_enabled_copy_mode". All five
     * keys share the debug_params_force_enabled_ prefix, and per their own comments each forces a
     * feature on in debug mode.
     */
    public static class SharePreferenceKey {

        /**
         * 在debug模式下，强制开启动态拼接
         */
        public static final String DEBUG_PARAMS_FORCE_ENABLED_DYNAMIC_STITCH = "debug_params_force_enabled_dynamic_stitch";

        /**
         * 在debug模式下，强制开启texture view
         */
        public static final String DEBUG_PARAMS_FORCE_ENABLED_TEXTURE_VIEW = "debug_params_force_enabled_texture_view";

        /**
         * 在debug模式下，强制开启图像融合
         */
        public static final String DEBUG_PARAMS_FORCE_ENABLED_IMAGE_FUSION = "debug_params_force_enabled_image_fusion";

        /**
         * 在debug模式下，强制拷贝模式开启
         */
        public static final String DEBUG_PARAMS_FORCE_ENABLED_COPY_MODE = "debug_params_force_enabled_copy_mode";

        /**
         * 在debug模式下，强制开启色彩调整
         */
        public static final String DEBUG_PARAMS_FORCE_ENABLED_COLOR_ADJUST = "debug_params_force_enabled_color_adjust";

    }
}
