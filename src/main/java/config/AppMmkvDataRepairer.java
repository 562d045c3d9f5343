/*
 * Supplies an MmkvDataRepairer with a list of MMKV stores and, for each, the type of every key in
 * it. The constructor fixes three directories from the given context. buildConfigs then builds one
 * MmkvRepairSpec per store, entertain_sns_activation, user_config_file and mmkv.default, each
 * holding an insertion-ordered map from a key decoded through StringDecoder to a Class token. Keys
 * are grouped by type, and each group is first put into its own LinkedHashMap and then merged in,
 * so a store's map lists String keys first, then int, long and boolean keys. buildConfigs writes
 * no fields, so every call returns freshly built specs.
 */
package config;

import codec.StringDecoder;

import app.files.SystemUtils;

import android.content.Context;

import app.config14.MmkvDataRepairer;

import com.tencent.mmkv.MMKV;

import kotlin.collections.MapsKt;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppMmkvDataRepairer extends MmkvDataRepairer {
    /**
     * Taken from MMKV.getRootDir(), the root directory MMKV was initialized with.
     */
    public final File rootDir;
    public final File mmkvDir;
    public final File netDir;

    public AppMmkvDataRepairer(Context context) {
        // The base class receives the application context, while the directory fields below are
        // resolved from the context passed in.
        super(context.getApplicationContext());
        // rootDir: MMKV.getRootDir()
        rootDir = new File(MMKV.getRootDir());
        // mmkvDir: context.getFilesDir() + "mmkv" (拆开 substring/concat)
        {
            String prefix = "kvmm".substring(0, 2);
            String suffix = "kvmm".substring(2, 4).concat(prefix);
            mmkvDir = new File(context.getFilesDir(), suffix);
        }
        // netDir: context.getFilesDir() + "net" (拆开 substring/concat)
        {
            String prefix = "tne".substring(0, 1);
            String suffix = "tne".substring(1, 3).concat(prefix);
            netDir = new File(context.getFilesDir(), suffix);
        }
    }

    /**
     * The count in each fill loop must equal its key array's length: a larger bound throws
     * ArrayIndexOutOfBoundsException and a smaller one silently drops keys.
     */
    public final List<MmkvDataRepairer.MmkvRepairSpec> buildConfigs() {
        // Shared by both three-entry long groups; by Kotlin's rule (int)(n / 0.75 + 1) it is 3 /
        // 0.75 + 1 = 5, which the later ternaries raise to 16.
        int count3 = MapsKt.mapCapacity(3);
        // Slots are filled at index 0, 1 and 2, which fixes the order of the returned list.
        MmkvDataRepairer.MmkvRepairSpec[] specs = new MmkvDataRepairer.MmkvRepairSpec[3];

        // entertain_sns_activation: keys and their value types
        String[] activationStringKeys = {StringDecoder.decode("tivation_install_channelac"), StringDecoder.decode("tertain_sns_chaen"),
                StringDecoder.decode("tertain_sns_suben"), StringDecoder.decode("bsu"), StringDecoder.decode("stinfoin"), StringDecoder.decode("dsi"),
                StringDecoder.decode("tertain_sns_diden"), StringDecoder.decode("idga"), StringDecoder.decode("dai"), StringDecoder.decode("slotab"),
                StringDecoder.decode("countryip"), StringDecoder.decode("stverla"), StringDecoder.decode("rvercu")};
        // Every key text passes through StringDecoder.decode, and only the decoded result becomes
        // a map key.
        String[] activationIntKeys = {StringDecoder.decode("owh"), StringDecoder.decode("stall_whoin")};
        String[] activationLongKeys = {StringDecoder.decode("d_gen_timedi"), StringDecoder.decode("sttimein"), StringDecoder.decode("topenfs")};
        // Merge target for this store; a key present in two type arrays keeps its first position
        // but takes the later group's type, since put on an existing LinkedHashMap key replaces
        // the value without reordering.
        LinkedHashMap<String, Class<?>> activationTypes = new LinkedHashMap<>();
        {
            // mapCapacity(13) = (int)(13 / 0.75 + 1) = 18, above 16, so this map starts at 18;
            // capacity affects only rehashing, not contents or order.
            int capacity = MapsKt.mapCapacity(13);
            // Capacities under 16 are raised to 16, the LinkedHashMap default.
            Map<String, Class<?>> types = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (int index = 0; index < 13; index++) {
                // Index runs 0 to 12, covering all thirteen string keys.
                types.put(activationStringKeys[index], String.class);
            }
            activationTypes.putAll(types);
        }
        {
            // mapCapacity(2) takes the small-size branch, 2 + 1 = 3, so the ternary uses 16.
            int capacity = MapsKt.mapCapacity(2);
            Map<String, Class<?>> types = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (int index = 0; index < 2; index++) {
                // int.class is the primitive class literal and is not equal to Integer.class.
                types.put(activationIntKeys[index], int.class);
            }
            activationTypes.putAll(types);
        }
        {
            // Reuses count3 because this group also has three keys.
            Map<String, Class<?>> types = new LinkedHashMap<>(count3 < 16 ? 16 : count3);
            for (int index = 0; index < 3; index++) {
                types.put(activationLongKeys[index], long.class);
            }
            activationTypes.putAll(types);
        }
        // The store name is joined from two literals, then paired with the 13 + 2 + 3 = 18 entries
        // merged above.
        specs[0] = new MmkvDataRepairer.MmkvRepairSpec("en".concat("tertain_sns_activation"), activationTypes);

        // user_config_file: keys and their value types
        String[] userStringKeys = {StringDecoder.decode("y_tag_read_countke")};
        String[] userIntKeys = {StringDecoder.decode("ve_record_authorizeli"), StringDecoder.decode("y_show_anchor_money_making_countke"),
                StringDecoder.decode("arge_dialog_number_of_opensch"), StringDecoder.decode("y_super_lucky_show_countke"),
                StringDecoder.decode("y_show_double_time_countke")};
        String[] userLongKeys = {StringDecoder.decode("y_super_lucky_last_show_dateke"), StringDecoder.decode("y_in_main_time_milliske"),
                StringDecoder.decode("y_last_show_double_time_timeke")};
        String[] userBooleanKeys = {StringDecoder.decode("y_show_money_making_dialogke"), StringDecoder.decode("y_not_show_double_time_dialogke")};
        LinkedHashMap<String, Class<?>> userTypes = new LinkedHashMap<>();
        {
            // mapCapacity(1) = 1 + 1 = 2, raised to 16; a single key needs no loop.
            int capacity = MapsKt.mapCapacity(1);
            Map<String, Class<?>> types = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            types.put(userStringKeys[0], String.class);
            userTypes.putAll(types);
        }
        {
            // mapCapacity(5) = (int)(5 / 0.75 + 1) = 7, raised to 16.
            int capacity = MapsKt.mapCapacity(5);
            Map<String, Class<?>> types = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (int index = 0; index < 5; index++) {
                types.put(userIntKeys[index], int.class);
            }
            userTypes.putAll(types);
        }
        {
            // count3 again, since this long group also has three keys.
            Map<String, Class<?>> types = new LinkedHashMap<>(count3 < 16 ? 16 : count3);
            for (int index = 0; index < 3; index++) {
                types.put(userLongKeys[index], long.class);
            }
            userTypes.putAll(types);
        }
        {
            int capacity = MapsKt.mapCapacity(2);
            Map<String, Class<?>> types = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (int index = 0; index < 2; index++) {
                // boolean.class marks these keys; it differs from Boolean.class.
                types.put(userBooleanKeys[index], boolean.class);
            }
            userTypes.putAll(types);
        }
        // This store ends with 1 + 5 + 3 + 2 = 11 entries if all decoded keys differ.
        specs[1] = new MmkvDataRepairer.MmkvRepairSpec("us".concat("er_config_file"), userTypes);

        // mmkv.default: keys and their value types
        String[] defaultStringKeys = {StringDecoder.decode("y_access_tokenke"), StringDecoder.decode("er_personal_appearanceus"), StringDecoder.decode("om_car_animro"),
                StringDecoder.decode("rty_sub_tab_listpa"), StringDecoder.decode("me_minimize_resourcega"), StringDecoder.decode("chor_mic_off_durationan"),
                StringDecoder.decode("cebook_idfa"), StringDecoder.decode("cebook_tokenfa"), StringDecoder.decode("chor_level_listan"),
                StringDecoder.decode("er_level_listus"), StringDecoder.decode("loaded_video_pathup"), StringDecoder.decode("loaded_video_durationup"),
                StringDecoder.decode("p_resourceap"), StringDecoder.decode("ivate_room_theme_resourcepr"), StringDecoder.decode("_banner_resourcesl"),
                StringDecoder.decode("_sound_resourcesl"), StringDecoder.decode("me_image_resourcega"), StringDecoder.decode("_contain_game_rank_uidis"),
                StringDecoder.decode("_open_upload_album_dialogis"), StringDecoder.decode("lash_screen_infosp"), StringDecoder.decode("t_sub_tag_listho")};
        String[] defaultIntKeys = {StringDecoder.decode("y_live_showke"), StringDecoder.decode("y_chat_showke"), StringDecoder.decode("ke_video_configfa"),
                StringDecoder.decode("ow_game_lobbysh"), StringDecoder.decode("charge_pop_config_trigger_timesre"),
                StringDecoder.decode("charge_pop_config_total_limitre"), StringDecoder.decode("charge_pop_config_have_show_totalre"),
                StringDecoder.decode("chor_limit_send_msgan"), StringDecoder.decode("tch_info_page_sizeba"), StringDecoder.decode("er_reply_rewardus")};
        String[] defaultLongKeys = {StringDecoder.decode("y_popularize_timeke"), StringDecoder.decode("y_open_timeke"), StringDecoder.decode("y_pay_act_tske"),
                StringDecoder.decode("y_vip_card_dayke"), StringDecoder.decode("y_vip_create_timeke"), StringDecoder.decode("y_rating_gp_dayke"),
                StringDecoder.decode("rty_room_gem_box_open_timepa"), StringDecoder.decode("me_room_gem_box_open_timega"),
                StringDecoder.decode("y_gem_box_reward_show_timeke"), StringDecoder.decode("en_low_price_recharge_tsop"),
                StringDecoder.decode("rst_pay_timefi"), StringDecoder.decode("st_show_follow_avatar_datela")};
        String[] defaultBooleanKeys = {StringDecoder.decode("y_pip_enableke"), StringDecoder.decode("y_popularizeke"), StringDecoder.decode("y_money_inviteke"),
                StringDecoder.decode("y_show_beans_transfer_gems_guideke"), StringDecoder.decode("en_invite_shareop"),
                StringDecoder.decode("rty_room_show_money_jarpa"), StringDecoder.decode("me_room_show_money_jarga"),
                StringDecoder.decode("nd_to_all_switchse"), StringDecoder.decode("ow_game_tabsh"), StringDecoder.decode("ow_live_tabsh"),
                StringDecoder.decode("ow_party_tabsh"), StringDecoder.decode("ow_new_framesh"), StringDecoder.decode("p_promotionvi"),
                StringDecoder.decode("blish_entrancepu"), StringDecoder.decode("ivate_call_dialog_showpr"), StringDecoder.decode("ow_private_room_wallsh"),
                StringDecoder.decode("en_private_roomop"), StringDecoder.decode("ivate_room_guidepr"), StringDecoder.decode("ow_recharge_historysh"),
                StringDecoder.decode("_open_merge_listis"), StringDecoder.decode("_reply_reward_switchim"), StringDecoder.decode("_sound_opensl"),
                StringDecoder.decode("owed_game_rank_guidesh"), StringDecoder.decode("ed_to_show_game_svgane"),
                StringDecoder.decode("_show_game_blue_diamond_maskis"), StringDecoder.decode("_translate_statusim"),
                StringDecoder.decode("ow_camera_newsh")};
        LinkedHashMap<String, Class<?>> defaultTypes = new LinkedHashMap<>();
        {
            // mapCapacity(21) = 21 / 0.75 + 1 = 29, used as is.
            int capacity = MapsKt.mapCapacity(21);
            Map<String, Class<?>> types = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (int index = 0; index < 21; index++) {
                types.put(defaultStringKeys[index], String.class);
            }
            defaultTypes.putAll(types);
        }
        {
            // mapCapacity(10) = (int)(10 / 0.75 + 1) = 14, raised to 16.
            int capacity = MapsKt.mapCapacity(10);
            Map<String, Class<?>> types = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (int index = 0; index < 10; index++) {
                types.put(defaultIntKeys[index], int.class);
            }
            defaultTypes.putAll(types);
        }
        {
            // mapCapacity(12) = 12 / 0.75 + 1 = 17, above the floor, so 17 is used.
            int capacity = MapsKt.mapCapacity(12);
            Map<String, Class<?>> types = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (int index = 0; index < 12; index++) {
                types.put(defaultLongKeys[index], long.class);
            }
            defaultTypes.putAll(types);
        }
        {
            // mapCapacity(27) = 27 / 0.75 + 1 = 37.
            int capacity = MapsKt.mapCapacity(27);
            Map<String, Class<?>> types = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (int index = 0; index < 27; index++) {
                types.put(defaultBooleanKeys[index], boolean.class);
            }
            // After this merge the map holds 21 + 10 + 12 + 27 = 70 entries if all decoded keys
            // differ; duplicates would make it smaller.
            defaultTypes.putAll(types);
        }
        // Third and last slot, so this store comes last in the list.
        specs[2] = new MmkvDataRepairer.MmkvRepairSpec("mm".concat("kv.default"), defaultTypes);

        // Handed to SystemUtils.listOfArray in array order: activation, user config, default.
        return SystemUtils.listOfArray(specs);
    }
}
