/*
 * Keeps the value of every beauty adjustment in a field and forwards each change to the bundle
 * loader under a key string. Each setter updates its field and then sends the value through one of
 * the private put overloads. Those overloads restore the stored key with unrotate and hand the
 * pair to submitData. Mode fields, changed only through setMode, decide which key variant the
 * mode-dependent setters send. The same variant choice is used when collectExtras builds the full
 * key/value map that the extras property returns.
 */
package providers

import android.util.Log
import app.thumbnail.CommonUtils
import bundle.loader.BundleLoaderBase
import handler.BeautyTaskHandler
import lazy.LazyValue
import mode.AuditReason
import mode.AuditScene
import params.ParamKeys
import util.task.TaskHandler

class BeautyParams(bundleName: cNo.u) : BundleLoaderBase(bundleName) {
    /**
     * Takes characters 8 to 10 of the literal and puts them in front of characters 0 to 8. Every
     * error message logged by the mode-dependent setters uses this tag.
     */
    @JvmField val logTag = "ceBeautyFa".substring(8, 10) + "ceBeautyFa".substring(0, 8)
    /**
     * The dispatcher getter reads this holder's value and casts it to BeautyTaskHandler on every
     * access.
     */
    @JvmField val lazyConfig = LazyValue { BeautyTaskHandler() }

    /**
     * These per-feature modes start as MODE2, except pouch and nasolabial, which start as MODE1.
     * They change only through setMode and are read each time a mode-dependent setter runs or
     * collectExtras builds its map.
     */
    @JvmField var colorMode = AuditScene.MODE2
    @JvmField var pouchMode = AuditScene.MODE1
    @JvmField var nasolabialMode = AuditScene.MODE1
    @JvmField var thinningMode = AuditScene.MODE2
    @JvmField var narrowMode = AuditScene.MODE2
    @JvmField var smallMode = AuditScene.MODE2
    @JvmField var enlargingMode = AuditScene.MODE2
    @JvmField var chinMode = AuditScene.MODE2
    @JvmField var foreheadMode = AuditScene.MODE2
    @JvmField var noseMode = AuditScene.MODE2
    @JvmField var mouthMode = AuditScene.MODE2
    /**
     * Built by the same split-and-swap of one literal as logTag. It is written as-is into the
     * extras map, and setFilterName replaces it.
     */
    @JvmField var filterName = "iginor".substring(4, 6) + "iginor".substring(0, 4)
    @JvmField var blurType = 2
    /**
     * This is a val with no setter, so collectExtras always writes the constant 4 for the face
     * shape entry.
     */
    @JvmField val faceShape = 4
    /**
     * These shape intensities start at the midpoint 0.5, and shapeLevel starts at 1.0. The fields
     * declared from threeD onward start at 0.0 or false.
     */
    @JvmField var shapeLevel = 1.0
    @JvmField var chinIntensity = 0.5
    @JvmField var foreheadIntensity = 0.5
    @JvmField var mouthIntensity = 0.5
    @JvmField var eyeSpace = 0.5
    @JvmField var eyeRotate = 0.5
    @JvmField var longNose = 0.5
    @JvmField var philtrum = 0.5
    @JvmField var browHeight = 0.5
    @JvmField var browSpace = 0.5
    @JvmField var eyeHeight = 0.5
    @JvmField var browThickness = 0.5
    @JvmField var lipThickness = 0.5
    @JvmField var threeD = 0.0
    @JvmField var filterLevel = 0.0
    @JvmField var colorLevel = 0.0
    @JvmField var useMask = false
    @JvmField var redLevel = 0.0
    @JvmField var toothWhiten = 0.0
    @JvmField var pouchStrength = 0.0
    @JvmField var blurLevel = 0.0
    @JvmField var sharpen = 0.0
    @JvmField var cheekThinning = 0.0
    @JvmField var nasolabialStrength = 0.0
    @JvmField var cheekCircle = 0.0
    @JvmField var eyeBright = 0.0
    @JvmField var cheekV = 0.0
    @JvmField var cheekNarrow = 0.0
    @JvmField var cheekbone = 0.0
    @JvmField var cheekLong = 0.0
    @JvmField var lowerJaw = 0.0
    @JvmField var cheekShort = 0.0
    @JvmField var eyeEnlarging = 0.0
    @JvmField var noseIntensity = 0.0
    @JvmField var cheekSmall = 0.0
    @JvmField var smile = 0.0
    @JvmField var eyeLid = 0.0
    @JvmField var eyeCircle = 0.0
    @JvmField var canthus = 0.0

    /**
     * Returns the object held by lazyConfig, cast each time. A value of another type would throw
     * ClassCastException here.
     */
    override val dispatcher: TaskHandler get() = lazyConfig.value as BeautyTaskHandler
    /**
     * Calls collectExtras on every read, so each access builds a new map from the current field
     * values.
     */
    override val extras get() = collectExtras()
    /**
     * Every plain setter stores the value in its field before submitting it. This means
     * collectExtras later reads the same value that was sent. The key literal is in rotated form
     * and put restores it.
     */
    fun setSharpen(value: Double) {
        sharpen = value
        put(value, "arpensh")
    }

    fun setBlurLevel(value: Double) {
        blurLevel = value
        put(value, "ur_levelbl")
    }

    fun setBlurType(value: Int) {
        blurType = value
        put(value, "ur_typebl")
    }

    fun setBrowThickness(value: Double) {
        browThickness = value
        put(value, "tensity_brow_thickin")
    }

    fun setCanthus(value: Double) {
        canthus = value
        put(value, "tensity_canthusin")
    }

    fun setBrowHeight(value: Double) {
        browHeight = value
        put(value, "tensity_brow_heightin")
    }

    fun setCheekShort(value: Double) {
        cheekShort = value
        put(value, "eek_shortch")
    }

    /**
     * Only records the mode. It does not resubmit the matching intensity, so the new key variant
     * takes effect only on that feature's next setter call or the next collectExtras. Reasons not
     * listed fall into the empty else and are ignored.
     */
    fun setMode(reason: AuditReason, scene: AuditScene) {
        when (reason) {
            AuditReason.LOR_MODE -> colorMode = scene
            AuditReason.POUCH_MODE -> pouchMode = scene
            AuditReason.NASOLABIAL_MODE -> nasolabialMode = scene
            AuditReason.THINNING_MODE -> thinningMode = scene
            AuditReason.NARROW_MODE -> narrowMode = scene
            AuditReason.SMALL_MODE -> smallMode = scene
            AuditReason.ENLARGING_MODE -> enlargingMode = scene
            AuditReason.CHIN_MODE -> chinMode = scene
            AuditReason.FOREHEAD_MODE -> foreheadMode = scene
            AuditReason.NOSE_MODE -> noseMode = scene
            AuditReason.MOUTH_MODE -> mouthMode = scene
            else -> {}
        }
    }

    /**
     * Picks the key variant from chinMode at call time. For example, setMode(CHIN_MODE, MODE1)
     * followed by setChinIntensity(0.7) stores 0.7 and sends it under the MODE1 chin key. Leaving
     * the default MODE2 sends it under the mode2 key.
     */
    fun setChinIntensity(value: Double) {
        chinIntensity = value
        when (chinMode) {
            AuditScene.MODE1 -> put(value, "tensity_chinin")
            AuditScene.MODE2 -> put(value, "tensity_chin_mode2in")
            else -> {
                // An unhandled mode is logged with its value appended. The value is still sent,
                // under the mode2 key, so the call never drops it.
                Log.e(logTag, unrotate("ceBeautyParam.CHIN_INTENSITY is not supported Fa") + chinMode)
                put(value, "tensity_chin_mode2in")
            }
        }
    }

    fun setBrowSpace(value: Double) {
        browSpace = value
        put(value, "tensity_brow_spacein")
    }

    fun setCheekSmall(value: Double) {
        cheekSmall = value
        when (smallMode) {
            AuditScene.MODE1 -> put(value, "eek_smallch")
            AuditScene.MODE2 -> put(value, "eek_small_mode2ch")
            else -> {
                Log.e(logTag, unrotate("ceBeautyParam.CHEEK_SMALL_INTENSITY is not supported Fa") + smallMode)
                put(value, "eek_small_mode2ch")
            }
        }
    }

    fun setCheekbone(value: Double) {
        cheekbone = value
        put(value, "tensity_cheekbonesin")
    }

    fun setEyeCircle(value: Double) {
        eyeCircle = value
        put(value, "tensity_eye_circlein")
    }

    fun setColorLevel(value: Double) {
        colorLevel = value
        when (colorMode) {
            AuditScene.MODE1 -> put(value, "lor_levelco")
            AuditScene.MODE2 -> put(value, "lor_level_mode2co")
            else -> {
                Log.e(logTag, unrotate("ceBeautyParam.COLOR_INTENSITY is not supported Fa") + colorMode)
                put(value, "lor_level_mode2co")
            }
        }
    }

    fun setCheekThinning(value: Double) {
        cheekThinning = value
        when (thinningMode) {
            AuditScene.MODE1 -> put(value, "eek_thinningch")
            AuditScene.MODE2 -> put(value, "eek_thinning_mode2ch")
            else -> {
                Log.e(logTag, unrotate("ceBeautyParam.CHEEK_THINNING_INTENSITY is not supported Fa") + thinningMode)
                put(value, "eek_thinning_mode2ch")
            }
        }
    }

    fun setCheekNarrow(value: Double) {
        cheekNarrow = value
        when (narrowMode) {
            AuditScene.MODE1 -> put(value, "eek_narrowch")
            AuditScene.MODE2 -> put(value, "eek_narrow_mode2ch")
            else -> {
                Log.e(logTag, unrotate("ceBeautyParam.CHEEK_NARROW_INTENSITY is not supported Fa") + narrowMode)
                put(value, "eek_narrow_mode2ch")
            }
        }
    }

    /**
     * The flag is sent through the Double overload as 1.0 or 0.0, the same encoding collectExtras
     * writes for the mask entry.
     */
    fun setUseMask(value: Boolean) {
        useMask = value
        put(if (value) 1.0 else 0.0, "ur_use_maskbl")
    }

    /**
     * Eye enlarging accepts three modes, MODE1 to MODE3. Any other mode is logged and falls back
     * to the mode2 key.
     */
    fun setEyeEnlarging(value: Double) {
        eyeEnlarging = value
        when (enlargingMode) {
            AuditScene.MODE1 -> put(value, "e_enlargingey")
            AuditScene.MODE2 -> put(value, "e_enlarging_mode2ey")
            AuditScene.MODE3 -> put(value, "e_enlarging_mode3ey")
            else -> {
                Log.e(logTag, unrotate("ceBeautyParam.EYE_ENLARGING_INTENSITY is not supported Fa") + enlargingMode)
                put(value, "e_enlarging_mode2ey")
            }
        }
    }

    fun setEyeRotate(value: Double) {
        eyeRotate = value
        put(value, "tensity_eye_rotatein")
    }

    fun setCheekV(value: Double) {
        cheekV = value
        put(value, "eek_vch")
    }

    fun setEyeSpace(value: Double) {
        eyeSpace = value
        put(value, "tensity_eye_spacein")
    }

    /**
     * After the name, the current filterLevel is sent again unchanged. Each name change is
     * therefore followed by a submission of the level in effect at that moment.
     */
    fun setFilterName(value: String) {
        filterName = value
        put(value, "lter_namefi")
        put(filterLevel, "lter_levelfi")
    }

    fun setEyeBright(value: Double) {
        eyeBright = value
        put(value, "e_brightey")
    }

    fun setEyeHeight(value: Double) {
        eyeHeight = value
        put(value, "tensity_eye_heightin")
    }

    fun setForehead(value: Double) {
        foreheadIntensity = value
        when (foreheadMode) {
            AuditScene.MODE1 -> put(value, "tensity_foreheadin")
            AuditScene.MODE2 -> put(value, "tensity_forehead_mode2in")
            else -> {
                Log.e(logTag, unrotate("ceBeautyParam.FOREHEAD_INTENSITY is not supported Fa") + foreheadMode)
                put(value, "tensity_forehead_mode2in")
            }
        }
    }

    fun setThreeD(value: Double) {
        threeD = value
        put(value, "ce_threedfa")
    }

    fun setLowerJaw(value: Double) {
        lowerJaw = value
        put(value, "tensity_lower_jawin")
    }

    fun setEyeLid(value: Double) {
        eyeLid = value
        put(value, "tensity_eye_lidin")
    }

    fun setLipThickness(value: Double) {
        lipThickness = value
        put(value, "tensity_lip_thickin")
    }

    fun setFilterLevel(value: Double) {
        filterLevel = value
        put(value, "lter_levelfi")
    }

    /**
     * Mouth intensity, like eye enlarging, has a MODE3 key. Other modes are logged and sent under
     * the mode2 key.
     */
    fun setMouthIntensity(value: Double) {
        mouthIntensity = value
        when (mouthMode) {
            AuditScene.MODE1 -> put(value, "tensity_mouthin")
            AuditScene.MODE2 -> put(value, "tensity_mouth_mode2in")
            AuditScene.MODE3 -> put(value, "tensity_mouth_mode3in")
            else -> {
                Log.e(logTag, unrotate("ceBeautyParam.MOUTH_INTENSITY is not supported Fa") + mouthMode)
                put(value, "tensity_mouth_mode2in")
            }
        }
    }

    fun setRedLevel(value: Double) {
        redLevel = value
        put(value, "d_levelre")
    }

    fun setLongNose(value: Double) {
        longNose = value
        put(value, "tensity_long_nosein")
    }

    /**
     * Here an unhandled mode falls back to the MODE1 key rather than the mode2 key, after logging.
     */
    fun setNasolabial(value: Double) {
        nasolabialStrength = value
        when (nasolabialMode) {
            AuditScene.MODE1 -> put(value, "move_nasolabial_folds_strengthre")
            AuditScene.MODE2 -> put(value, "move_nasolabial_folds_strength_mode2re")
            else -> {
                Log.e(logTag, unrotate("ceBeautyParam.REMOVE_NASOLABIAL_FOLDS_INTENSITY is not supported Fa") + nasolabialMode)
                put(value, "move_nasolabial_folds_strengthre")
            }
        }
    }

    fun setSmile(value: Double) {
        smile = value
        put(value, "tensity_smilein")
    }

    fun setNoseIntensity(value: Double) {
        noseIntensity = value
        when (noseMode) {
            AuditScene.MODE1 -> put(value, "tensity_nosein")
            AuditScene.MODE2 -> put(value, "tensity_nose_mode2in")
            else -> {
                Log.e(logTag, unrotate("ceBeautyParam.NOSE_INTENSITY is not supported Fa") + noseMode)
                put(value, "tensity_nose_mode2in")
            }
        }
    }

    /**
     * As with the nasolabial setter, an unhandled pouch mode is logged and the value is sent under
     * the MODE1 key.
     */
    fun setPouchStrength(value: Double) {
        pouchStrength = value
        when (pouchMode) {
            AuditScene.MODE1 -> put(value, "move_pouch_strengthre")
            AuditScene.MODE2 -> put(value, "move_pouch_strength_mode2re")
            else -> {
                Log.e(logTag, unrotate("ceBeautyParam.REMOVE_POUCH_INTENSITY is not supported Fa") + pouchMode)
                put(value, "move_pouch_strengthre")
            }
        }
    }

    fun setToothWhiten(value: Double) {
        toothWhiten = value
        put(value, "oth_whitento")
    }

    fun setPhiltrum(value: Double) {
        philtrum = value
        put(value, "tensity_philtrumin")
    }

    // Each keyFor call stores the value under the given key and returns the decoded next key.
    private fun collectExtras(): LinkedHashMap<String, Any> {
        // LinkedHashMap keeps insertion order, so the entries come out in the order the statements
        // below add them.
        val map = LinkedHashMap<String, Any>()
        map[CommonUtils.decodeText("lter_namefi")] = filterName
        // The chain starts here. Each returned key names the slot the next statement fills, so a
        // value is paired with the key produced by the line before it.
        var key = ParamKeys.keyFor(filterLevel, map, CommonUtils.decodeText("lter_levelfi"), "ur_levelbl")
        key = ParamKeys.keyFor(blurLevel, map, key, "avy_blurhe")
        // These links, and the one that returns the blur type key, always store the constant 0.0
        // regardless of the object's state.
        key = ParamKeys.keyFor(0.0, map, key, "in_detectsk")
        key = ParamKeys.keyFor(0.0, map, key, "nskin_blur_scaleno")
        // The key returned by this link is used directly as the map index and gets blurType. This
        // ends the first chain, and the next entry uses its own key.
        map[ParamKeys.keyFor(0.0, map, key, "ur_typebl")] = blurType
        map[CommonUtils.decodeText("ur_use_maskbl")] = if (useMask) 1.0 else 0.0
        // The colour key follows colorMode as the setter does. Any mode other than MODE1 maps to
        // the mode2 key.
        key = ParamKeys.keyFor(
            colorLevel,
            map,
            when (colorMode) {
                AuditScene.MODE1 -> CommonUtils.decodeText("lor_levelco")
                AuditScene.MODE2 -> CommonUtils.decodeText("lor_level_mode2co")
                else -> CommonUtils.decodeText("lor_level_mode2co")
            },
            "d_levelre",
        )
        key = ParamKeys.keyFor(redLevel, map, key, "arpensh")
        key = ParamKeys.keyFor(sharpen, map, key, "e_brightey")
        map[ParamKeys.keyFor(eyeBright, map, key, "oth_whitento")] = toothWhiten
        // The pouch entry is written directly rather than through keyFor. Any mode other than
        // MODE1 selects the mode2 pouch key.
        map[
            when (pouchMode) {
                AuditScene.MODE1 -> CommonUtils.decodeText("move_pouch_strengthre")
                AuditScene.MODE2 -> CommonUtils.decodeText("move_pouch_strength_mode2re")
                else -> CommonUtils.decodeText("move_pouch_strength_mode2re")
            },
        ] = pouchStrength
        // Stores nasolabialStrength under its mode key, then puts the constant faceShape under the
        // key returned by that call.
        map[
            ParamKeys.keyFor(
                nasolabialStrength,
                map,
                when (nasolabialMode) {
                    AuditScene.MODE1 -> CommonUtils.decodeText("move_nasolabial_folds_strengthre")
                    AuditScene.MODE2 -> CommonUtils.decodeText("move_nasolabial_folds_strength_mode2re")
                    else -> CommonUtils.decodeText("move_nasolabial_folds_strength_mode2re")
                },
                "ce_shapefa",
            ),
        ] = faceShape
        // shapeLevel is written under its own decoded key, outside any chain, so it does not
        // depend on the statement before it.
        map[CommonUtils.decodeText("ce_shape_levelfa")] = shapeLevel
        // A new chain starts from the thinning key chosen by thinningMode. It runs through the V
        // and long cheek values, and cheekCircle takes the last returned key.
        key = ParamKeys.keyFor(
            cheekThinning,
            map,
            when (thinningMode) {
                AuditScene.MODE1 -> CommonUtils.decodeText("eek_thinningch")
                AuditScene.MODE2 -> CommonUtils.decodeText("eek_thinning_mode2ch")
                else -> CommonUtils.decodeText("eek_thinning_mode2ch")
            },
            "eek_vch",
        )
        key = ParamKeys.keyFor(cheekV, map, key, "eek_longch")
        map[ParamKeys.keyFor(cheekLong, map, key, "eek_circlech")] = cheekCircle
        // The narrow cheek value goes under its mode key, and cheekShort takes the key returned by
        // that call.
        map[
            ParamKeys.keyFor(
                cheekNarrow,
                map,
                when (narrowMode) {
                    AuditScene.MODE1 -> CommonUtils.decodeText("eek_narrowch")
                    AuditScene.MODE2 -> CommonUtils.decodeText("eek_narrow_mode2ch")
                    else -> CommonUtils.decodeText("eek_narrow_mode2ch")
                },
                "eek_shortch",
            ),
        ] = cheekShort
        // The small cheek value starts a two-link chain that ends with lowerJaw stored under the
        // key following cheekbone.
        key = ParamKeys.keyFor(
            cheekSmall,
            map,
            when (smallMode) {
                AuditScene.MODE1 -> CommonUtils.decodeText("eek_smallch")
                AuditScene.MODE2 -> CommonUtils.decodeText("eek_small_mode2ch")
                else -> CommonUtils.decodeText("eek_small_mode2ch")
            },
            "tensity_cheekbonesin",
        )
        map[ParamKeys.keyFor(cheekbone, map, key, "tensity_lower_jawin")] = lowerJaw
        // Eye enlarging defaults to the mode3 key for any mode outside MODE1 to MODE3.
        map[
            when (enlargingMode) {
                AuditScene.MODE1 -> CommonUtils.decodeText("e_enlargingey")
                AuditScene.MODE2 -> CommonUtils.decodeText("e_enlarging_mode2ey")
                AuditScene.MODE3 -> CommonUtils.decodeText("e_enlarging_mode3ey")
                else -> CommonUtils.decodeText("e_enlarging_mode3ey")
            },
        ] = eyeEnlarging
        // Chin, forehead and nose are each written directly under a key chosen by their mode. Any
        // mode other than MODE1 maps to the mode2 key.
        map[
            when (chinMode) {
                AuditScene.MODE1 -> CommonUtils.decodeText("tensity_chinin")
                AuditScene.MODE2 -> CommonUtils.decodeText("tensity_chin_mode2in")
                else -> CommonUtils.decodeText("tensity_chin_mode2in")
            },
        ] = chinIntensity
        map[
            when (foreheadMode) {
                AuditScene.MODE1 -> CommonUtils.decodeText("tensity_foreheadin")
                AuditScene.MODE2 -> CommonUtils.decodeText("tensity_forehead_mode2in")
                else -> CommonUtils.decodeText("tensity_forehead_mode2in")
            },
        ] = foreheadIntensity
        map[
            when (noseMode) {
                AuditScene.MODE1 -> CommonUtils.decodeText("tensity_nosein")
                AuditScene.MODE2 -> CommonUtils.decodeText("tensity_nose_mode2in")
                else -> CommonUtils.decodeText("tensity_nose_mode2in")
            },
        ] = noseIntensity
        // The mouth key follows mouthMode, with any unlisted mode mapping to mode3. This starts
        // the longest chain.
        key = ParamKeys.keyFor(
            mouthIntensity,
            map,
            when (mouthMode) {
                AuditScene.MODE1 -> CommonUtils.decodeText("tensity_mouthin")
                AuditScene.MODE2 -> CommonUtils.decodeText("tensity_mouth_mode2in")
                AuditScene.MODE3 -> CommonUtils.decodeText("tensity_mouth_mode3in")
                else -> CommonUtils.decodeText("tensity_mouth_mode3in")
            },
            "tensity_canthusin",
        )
        // Each link stores its value under the key returned by the previous line. Reordering or
        // removing one line would shift every later value onto a different key.
        key = ParamKeys.keyFor(canthus, map, key, "tensity_eye_spacein")
        key = ParamKeys.keyFor(eyeSpace, map, key, "tensity_eye_rotatein")
        key = ParamKeys.keyFor(eyeRotate, map, key, "tensity_long_nosein")
        key = ParamKeys.keyFor(longNose, map, key, "tensity_philtrumin")
        key = ParamKeys.keyFor(philtrum, map, key, "tensity_smilein")
        key = ParamKeys.keyFor(smile, map, key, "tensity_eye_circlein")
        key = ParamKeys.keyFor(eyeCircle, map, key, "tensity_brow_heightin")
        key = ParamKeys.keyFor(browHeight, map, key, "tensity_brow_spacein")
        key = ParamKeys.keyFor(browSpace, map, key, "tensity_eye_lidin")
        key = ParamKeys.keyFor(eyeLid, map, key, "tensity_eye_heightin")
        key = ParamKeys.keyFor(eyeHeight, map, key, "tensity_brow_thickin")
        key = ParamKeys.keyFor(browThickness, map, key, "tensity_lip_thickin")
        key = ParamKeys.keyFor(lipThickness, map, key, "ce_threedfa")
        // threeD is stored under the key from the previous link. The final returned key receives
        // the constant 0.0.
        map[ParamKeys.keyFor(threeD, map, key, "ange_framesch")] = 0.0
        return map
    }

    // Keys and messages are stored with their last two characters moved to the front.
    private fun unrotate(text: String): String {
        // Kotlin evaluates 2 % text.length before the subtraction. For "cdab", 2 % 4 is 2 and
        // split is 2, giving "ab" + "cd" = "abcd". A two-character text gives 2 % 2 = 0 and split
        // 2, so it comes back unchanged. An empty text throws ArithmeticException from the modulo
        // by zero.
        val split = text.length - 2 % text.length
        return text.substring(split, text.length) + text.substring(0, split)
    }

    /**
     * Each overload unrotates the key before submitData. The Int overload carries blurType, and
     * the String overload carries the filter name.
     */
    private fun put(value: Double, key: String) = submitData(value, unrotate(key))
    private fun put(value: String, key: String) = submitData(value, unrotate(key))
    private fun put(value: Int, key: String) = submitData(value, unrotate(key))
}
