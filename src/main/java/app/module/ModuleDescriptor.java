/*
 * Describes an optional code module found by class name: it reads the module's metadata from
 * static fields by reflection and turns it into a key/value map. load first checks that the class
 * exists, then reads name, version and build time and collects integer capabilities. It also
 * checks each listed permission against the package manager and each listed dependency against
 * class availability. A descriptor is valid only when name, version and build date are all
 * non-empty; otherwise load returns the empty, invalid instance. toBundle writes only non-blank
 * fields and enabled entries.
 */
package app.module;

import app.analytics.ColumnIndexes;

import app.game3.ChatUtils;

import app.platform.PlatformUtils;

import app.player.util.CallSession;
import app.player.util.VideoUtils;

import app.thumbnail.CommonUtils;

import android.content.Context;
import android.content.pm.PackageManager;

import json.wrap.JsonArrayAccessor;
import json.wrap.JsonMap;
import json.wrap.JsonObject2;
import json.wrap.WrappedJsonArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class ModuleDescriptor {

    public final boolean valid;
    public final String moduleName;
    public final String version;
    public final String buildDate;
    /**
     * Integer capability values, which toBundle turns into one bitmask string.
     */
    public final List capabilities;
    /**
     * Elements must be NamedFlag, because toBundle casts this list to that element type while
     * iterating; load fills it with PermissionItem.
     */
    public final List permissions;
    /**
     * Elements must be FlagSource for the same reason; load fills it with DependencyItem.
     */
    public final List dependencies;

    /**
     * Invalid placeholder that load returns on each failure path; its lists are immutable empty
     * lists, so toBundle adds no capabilities, permissions or dependencies.
     */
    public ModuleDescriptor() {
        super();
        valid = false;
        moduleName = CommonUtils.decodeText("");
        version = CommonUtils.decodeText("");
        buildDate = CommonUtils.decodeText("");
        capabilities = Collections.emptyList();
        permissions = Collections.emptyList();
        dependencies = Collections.emptyList();
    }

    /**
     * Marks the result valid and stores the given lists by reference; it does not check the
     * strings.
     */
    public ModuleDescriptor(final String moduleName,
                            final String version,
                            final String buildDate,
                            final List capabilities,
                            final List permissions,
                            final List dependencies) {
        super();
        valid = true;
        this.moduleName = moduleName;
        this.version = version;
        this.buildDate = buildDate;
        this.capabilities = capabilities;
        this.permissions = permissions;
        this.dependencies = dependencies;
    }

    /**
     * A missing class returns early; any throwable raised while reading the fields is swallowed
     * and also yields the invalid default.
     */
    public static ModuleDescriptor load(final Context context, final String targetClassName) {
        if (!CallSession.isClassAvailable(targetClassName)) {
            return new ModuleDescriptor();
        }
        try {
            final Class<?> moduleClass = Class.forName(targetClassName);

            final Object moduleNameValue = CallSession.getStaticFieldValue(moduleClass, CommonUtils.decodeText("K_MODULE_NAMESD"));
            final String moduleNameDefault = CommonUtils.decodeText("");
            // A null result falls back to the decoded default, and the non-empty check further
            // down decides whether the descriptor stays valid.
            String moduleName = VideoUtils.toStringOrNull(moduleNameValue);
            if (moduleName == null) {
                moduleName = moduleNameDefault;
            }
            final Object versionValue = CallSession.getStaticFieldValue(moduleClass, CommonUtils.decodeText("K_VERSIONSD"));
            final String versionDefault = CommonUtils.decodeText("");
            String version = VideoUtils.toStringOrNull(versionValue);
            if (version == null) {
                version = versionDefault;
            }
            // The build time is read as epoch milliseconds, with 0L as the fallback argument, and
            // then formatted as an ISO 8601 date string.
            final long buildTimeMillis = VideoUtils.toLong(CallSession.getStaticFieldValue(moduleClass, CommonUtils.decodeText("K_BUILD_TIME_MILLISSD")), 0L);
            final String buildDate   = ChatUtils.formatIso8601(new Date(buildTimeMillis));
            // Entries for which getInt gives null are skipped, so only integer capabilities are
            // kept, in array order.
            final JsonArrayAccessor baseCapabilities = VideoUtils.toJsonArrayOrEmpty(CallSession.getStaticFieldValue(moduleClass, CommonUtils.decodeText("K_CAPABILITIESSD")), true);
            final List moduleCapabilities = new ArrayList();
            for (int index = 0; index < baseCapabilities.length(); index++) {
                final Integer capability = baseCapabilities.getInt(index);
                if (capability != null) {
                    moduleCapabilities.add(capability);
                }
            }
            // The field name is built by moving the literal's last two characters to its front;
            // each permission object gives a display name and the permission string to check.
            final JsonArrayAccessor basePermissions = VideoUtils.toJsonArrayOrEmpty(CallSession.getStaticFieldValue(moduleClass, "K_PERMISSIONSSD".substring(13, 15) + "K_PERMISSIONSSD".substring(0, 13)), true);
            final List modulePermissions = new ArrayList();
            for (int index = 0; index < basePermissions.length(); index++) {
                final JsonObject2 permission = basePermissions.getObject(index);
                if (permission != null) {
                    final String permissionName = permission.getString(CommonUtils.decodeText("mena"), CommonUtils.decodeText(""));
                    final String permissionCode = permission.getString(CommonUtils.decodeText("thpa"), CommonUtils.decodeText(""));
                    // Enabled means this app's own package currently holds the permission, as
                    // reported by PackageManager.checkPermission.
                    final boolean permissionEnabled = (context.getPackageManager().checkPermission(permissionCode, context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
                    modulePermissions.add(new PermissionItem(permissionName, permissionEnabled));
                }
            }
            // Same pattern as permissions, except that an entry counts as enabled when a class
            // with the given path can be found.
            final JsonArrayAccessor base_deps = VideoUtils.toJsonArrayOrEmpty(CallSession.getStaticFieldValue(moduleClass, "K_DEPENDENCIESSD".substring(14, 16) + "K_DEPENDENCIESSD".substring(0, 14)), true);
            final List module_deps = new ArrayList();
            for (int index = 0; index < base_deps.length(); index++) {
                final JsonObject2 base_dep = base_deps.getObject(index);
                if (base_dep != null) {
                    final String dep_name = base_dep.getString(CommonUtils.decodeText("mena"), CommonUtils.decodeText(""));
                    final String dep_path = base_dep.getString(CommonUtils.decodeText("thpa"), CommonUtils.decodeText(""));
                    final boolean dep_enabled = CallSession.isClassAvailable(dep_path);
                    module_deps.add(new DependencyItem(dep_name, dep_enabled));
                }
            }
            // Only a non-empty name, version and build date give a valid result; otherwise control
            // falls through to the invalid default.
            if (!moduleName.isEmpty() &&
                !version.isEmpty() &&
                !buildDate.isEmpty()) {
                return new ModuleDescriptor(moduleName, version, buildDate, moduleCapabilities, modulePermissions, module_deps);
            }
        } catch (final Throwable ignored) {

        }
        return new ModuleDescriptor();
    }

    /**
     * Builds a fresh map on each call, and blank strings and empty lists are left out rather than
     * written as empty values.
     */
    public final JsonMap toBundle() {
        final JsonMap moduleBundle = JsonMap.create();
        final String str_name = moduleName;
        final String str_version = version;
        final String str_builddate = buildDate;
        final List baseCap = capabilities;
        final List basePerm = permissions;
        final List baseDeps = dependencies;
        if (!ColumnIndexes.isNullOrBlank(str_name)) {
            moduleBundle.putString("mena".substring(2, 4) + "mena".substring(0, 2), str_name);
        }
        if (!ColumnIndexes.isNullOrBlank(str_version)) {
            moduleBundle.putString("rsionve".substring(5, 7) + "rsionve".substring(0, 5), str_version);
        }
        if (!ColumnIndexes.isNullOrBlank(str_builddate)) {
            moduleBundle.putString("ildDatebu".substring(7, 9) + "ildDatebu".substring(0, 7), str_builddate);
        }
        if (!baseCap.isEmpty()) {
            // Capabilities are stored as a single string built by PlatformUtils.toBitmaskString,
            // not as an array.
            moduleBundle.putString("pabilitiesca".substring(10, 12) + "pabilitiesca".substring(0, 10), PlatformUtils.toBitmaskString(baseCap));
        }
        // Only granted permissions are listed, by display name, and the key is written only when
        // at least one is granted.
        final WrappedJsonArray moduleEnabledPermissions = WrappedJsonArray.create();
        for (final NamedFlag permission : (List<NamedFlag>) basePerm) {
            if (permission.isEnabled()) {
                final String permissionName = permission.getName();
                synchronized (moduleEnabledPermissions) {
                    moduleEnabledPermissions.addString(permissionName);
                }
            }
        }
        if (moduleEnabledPermissions.length() > 0) {
            moduleBundle.putArray("rmissionspe".substring(9, 11) + "rmissionspe".substring(0, 9), moduleEnabledPermissions);
        }
        // Likewise, only dependencies whose class was found are added by name, and the key appears
        // only if there is at least one.
        final WrappedJsonArray moduleEnabledDeps = WrappedJsonArray.create();
        for (final FlagSource dependency : (List<FlagSource>) baseDeps) {
            if (dependency.isEnabled()) {
                moduleEnabledDeps.add(dependency.getName());
            }
        }
        if (moduleEnabledDeps.length() > 0) {
            moduleBundle.putArray("pendenciesde".substring(10, 12) + "pendenciesde".substring(0, 10), moduleEnabledDeps);
        }
        return moduleBundle;
    }
}
