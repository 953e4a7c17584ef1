package tech.zaltedor.facial.liveness

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import tech.zaltedor.facial.liveness.exception.AinuLivenessExceptionManager
import tech.zaltedor.facial.liveness.process.LivenessProcess

@Suppress("unused", "MemberVisibilityCanBePrivate")
object AinuLiveness {
    /**
     * Holds the process from the latest build(). Every call below does nothing while this is null,
     * either before build() or after close().
     */
    private var livenessLivenessProcess: LivenessProcess? = null

    /**
     * Builder that configures and creates the liveness process
     *
     * @param ctx : application context
     * @param livenessListener : listener of process
     */
    @Suppress("unused", "MemberVisibilityCanBePrivate")
    class Builder(private val ctx: Context, private val livenessListener: OnLivenessListener) {

        /**
         * A null timeout means none was set, and it is passed to init as null.
         */
        private var timeout: Int? = null
        /**
         * All seven quality checks start enabled and stay enabled unless a setter or configQuality
         * turns them off.
         */
        private var multipleFace: Boolean = true
        private var mouthVisible: Boolean = true
        private var noseVisible: Boolean = true
        private var mouthOpen: Boolean = true
        private var eye: Boolean = true
        private var brightness: Boolean = true
        private var dark: Boolean = true
        private var securityLevel : AinuSecurityLevel = AinuSecurityLevel.HIGH_ASSURANCE_MODE
        /**
         * This pair comes from setAction and setNumOfAction and is stored without validation. The
         * "Main" pair below is validated by setActiveModeConfig.
         */
        private var actionList : ArrayList<Action>? = null
        private var numOfAction : Int? = null
        private var actionListMain : ArrayList<Action>? = null
        private var numOfActionMain : Int? = null
        /**
         * A null output property means "not set" and is forwarded as null to the process.
         */
        private var enableSignature : Boolean? = null
        private var outputType : ImageOutputType? = null
        private var faceHeightPercentage : Int? = null
        private var maxWidth : Int? = null
        private var maxFileSize : Int? = null
        private var isFlip : Boolean? = null
        private var camera: Camera = Camera.FRONT

        /**
         * @param timeout : timeout for whole process
         */
        fun setTimeout(timeout: Int): Builder {
            this.timeout = timeout
            return this
        }

        @Suppress("MemberVisibilityCanBePrivate")
        fun setCamera(camera: Camera = Camera.FRONT): Builder {
            this.camera = camera
            return this
        }

        /**
         * Specify all quality checks at once
         */
        fun configQuality(
            multipleFace: Boolean = true,
            mouthVisible: Boolean = true,
            noseVisible: Boolean = true,
            mouthOpen: Boolean = true,
            eye: Boolean = true,
            brightness: Boolean = true,
            dark: Boolean = true
        ): Builder {
            // Every parameter has a default of true. A call that names only some checks resets the
            // others to true, overriding earlier single setters.
            this.multipleFace = multipleFace
            this.mouthVisible = mouthVisible
            this.mouthOpen = mouthOpen
            this.eye = eye
            this.noseVisible = noseVisible
            this.brightness = brightness
            this.dark = dark
            return this
        }

        /**
         * Specify if multiple face exists will in-terminate the session or not
         */
        fun setMultipleFace(multipleFace: Boolean = true): Builder {
            this.multipleFace = multipleFace
            return this
        }

        /**
         * Specify if mouth visible will in-terminate the session or not
         */
        fun setMouthVisible(mouthVisible: Boolean = true): Builder {
            this.mouthVisible = mouthVisible
            return this
        }

        /**
         * Specify if nose visible will in-terminate the session or not
         */
        fun setNoseVisible(noseVisible: Boolean = true): Builder {
            this.noseVisible = noseVisible
            return this
        }

        /**
         * Specify if mouth open will in-terminate the session or not
         */
        fun setMouthOpen(mouthOpen: Boolean = true): Builder {
            this.mouthOpen = mouthOpen
            return this
        }

        /**
         * Specify if eye visible will in-terminate the session or not
         */
        fun setEye(eye: Boolean = true): Builder {
            this.eye = eye
            return this
        }

        /**
         * Specify if lighting over exposure will in-terminate the session or not
         */
        fun setBrightness(brightness: Boolean = true): Builder {
            this.brightness = brightness
            return this
        }

        /**
         * Specify if low light will in-terminate the session or not
         */
        fun setDark(dark: Boolean = true): Builder {
            this.dark = dark
            return this
        }

        /**
         * Set Output setting
         *
         * @param enableSignature : Signature if Selfie, null is using default
         * @param outputType : PNG or JPEG
         * @param faceHeightPercentage : Resize face height output
         * @param maxWidth : Set max width use to resize
         * @param maxFileSize : Set max file size use to compress data
         */
        fun setOutputImageProperties(
            enableSignature: Boolean? = null,
            outputType: ImageOutputType? = null,
            faceHeightPercentage: Int? = null,
            maxWidth: Int? = null,
            maxFileSize: Int? = null,
            isFlip:  Boolean? = null
        ):  AinuLiveness.Builder {
            this.enableSignature = enableSignature
            this.outputType = outputType
            this.faceHeightPercentage = faceHeightPercentage
            this.maxWidth = maxWidth
            this.maxFileSize = maxFileSize
            this.isFlip = isFlip
            return this
        }

        fun setSecurityLevel(level:  AinuSecurityLevel):  AinuLiveness.Builder {
            this.securityLevel = level
            return this
        }

        /**
         * Handle action config
         *
         * @param actionList : Array list of action (RIGHT, LEFT, LEFT_OR_RIGHT, BLINK, NOD, SMILE)
         */
        fun setAction(actionList: ArrayList<Action>):  AinuLiveness.Builder {
            this.actionList = actionList
            return this
        }

        fun setNumOfAction(numOfAction: Int):  AinuLiveness.Builder {
            this.numOfAction = numOfAction
            return this
        }

        /**
         * Handle Active Mode action config
         *
         * @param numOfAction : Max 5
         * @param actionList : Actions to use in active mode
         */
        fun setActiveModeConfig(numOfAction : NumOfAction, actionList: ArrayList<Action>):  AinuLiveness.Builder {
            // Validation runs before either field is assigned. If it throws, the builder keeps its
            // earlier active-mode values.
            AinuLivenessExceptionManager.activeModeConfigVerify(numOfAction.value, actionList)
            // Stored as a plain Int, e.g. NumOfAction.THREE gives 3.
            this.numOfActionMain = numOfAction.value
            this.actionListMain = actionList
            return this
        }
        /**
         * The build function
         */
        fun build() {
            // Each build() creates a fresh process. Nothing is shared with one built earlier.
            val livenessProcess = LivenessProcess()


            // The process is fully configured here and stored only at the end of build().
            livenessProcess.init(
                ctx,
                timeout,
                securityLevel,
                camera,
                actionList,
                numOfAction,
                actionListMain,
                numOfActionMain,
                livenessListener
            )

            livenessProcess.setOutputImageProperties(enableSignature, outputType, faceHeightPercentage, maxWidth, maxFileSize, isFlip)

            livenessProcess.configQuality(
                multipleFace = multipleFace,
                mouthVisible = mouthVisible,
                noseVisible = noseVisible,
                mouthOpen = mouthOpen,
                eye = eye,
                brightness = brightness,
                dark = dark
            )

            // Replaces any earlier process reference without calling close() on it.
            livenessLivenessProcess = livenessProcess
        }
    }

    /**
     * Input is silently dropped when no process has been built.
     */
    fun process(image: Bitmap, rotationDegree: Int, rectCamera: Rect, rectMask: Rect) {
        livenessLivenessProcess?.inputData(image, rotationDegree, rectCamera, rectMask)
    }

    fun start()  {
        livenessLivenessProcess?.start()
    }

    fun isStarted() : Boolean {
        // Reports false when there is no process.
        return livenessLivenessProcess?.isStarted() ?: false
    }

    fun close() {
        // The process is closed and then the reference is cleared. After this, another build() is
        // needed before start() or process() do anything.
        livenessLivenessProcess?.close()
        livenessLivenessProcess = null
    }

    fun getEndUserId(): String? {
        return livenessLivenessProcess?.getEndUserId()
    }

    fun setRemark(remark1: String? = null, remark2: String? = null) {
        livenessLivenessProcess?.setRemark(remark1, remark2)
    }

    fun version() : String {
        // Fixed string returned regardless of build state.
        return "2.17.4"
    }

    enum class ImageOutputType { PNG, JPEG }

    enum class Camera { FRONT, BACK }

    enum class Env { DEV, SIT, UAT, PROD }

    enum class Action { RIGHT, LEFT, LEFT_OR_RIGHT, BLINK, NOD, SMILE }

    /**
     * Limits the action count to 1 through 5. The Int value is what reaches the process.
     */
    enum class NumOfAction(val value: Int) { ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5) }
}
