/*
 * Backs an admin dialog for auditing a live stream. On creation it loads reason groups into a
 * state flow, and intents sent to handleAction select reasons or add and remove media. The reason
 * groups and the chosen media are combined into uiState, and one-off results go out through
 * events. Submit runs the reject request, which carries the selected reasons and media URLs.
 * Cancel runs the pass request. Both requests read the live id and audit info from saved state.
 */
package app.audit

import admin.audit.AuditLiveReq
import admin.audit.AuditReason
import admin.audit.AuditScene
import app.analytics4.EventLogger as TrackEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config13.Logger2
import app.flow3.ConcurrencyMode
import app.flow3.DefaultCacheLambda
import app.flow3.LaunchModeAction
import app.joint.lpx.RalraTiaHolderA
import app.paging.Failure
import app.paging.Success
import app.user2.AuditResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import app.model3.File2
import jalsazo.camvideo.live.lib_commons.model.ContentData
import jalsazo.camvideo.live.lib_commons.model.audit.AdminLiveAuditInfo
import app.player.util.CallSession
import text.TextTool
import java.util.concurrent.CancellationException

class AdminLiveAuditViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * When this is null, both launchers report their tracking event and then return before any
     * request is sent.
     */
    private val liveId: String? =
        savedStateHandle["live_id"]
    private val auditInfo: AdminLiveAuditInfo? =
        savedStateHandle["audit_info"]

    private val reasonGroups = MutableStateFlow<List<SuperAdminAuditItemInfo>>(emptyList())

    private val auditContents = MutableStateFlow<List<ContentData>>((emptyList()))

    /**
     * Each media entry gets an empty string for any missing id or cover. For example, two contents
     * give two entries plus Empty, and three give exactly three entries. The mapping runs on the
     * IO dispatcher.
     */
    private val previewItems = auditContents.map { contents ->
        contents.map {
            val preview = it.toPreviewMediaData()
            MediaSelection.SelectedMedia(
                preview.mediaId.orEmpty(),
                preview.coverUrl.orEmpty(),
            )
        }.let {
            // keep an empty slot while fewer than three media are shown
            if (it.size < 3) it + MediaSelection.Empty else it
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The upstream stays active for five seconds after the last collector leaves. Until the first
     * combined value arrives, collectors see empty lists and false.
     */
    val uiState = combine(
        reasonGroups,
        previewItems,
        AuditListFilter(),
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = SuperAdminAuditDialogState(emptyList(), emptyList(), false)
    )

    /**
     * This has no replay or buffer, so an emit with no collector attached is dropped rather than
     * queued.
     */
    private val mutableEvents = MutableSharedFlow<AuditEntry>()
    val events = mutableEvents.asSharedFlow()

    init {
        viewModelScope.launch {
            // On success, a group whose main reason is null gets empty text and reason. Each sub
            // reason becomes an unselected leaf with no sub items of its own.
            val dataRes = RalraTiaHolderA.appLazy.value.fetchSession()
            when (dataRes) {
                is Success -> {
                    val groups = dataRes.value.list.map { reasonGroup ->
                        val mainItem = reasonGroup.reason
                        val subItems = reasonGroup.sub_reason
                        SuperAdminAuditItemInfo(
                            text = mainItem?.reason.orEmpty(),
                            reason = mainItem?.showReason.orEmpty(),
                            subItems = subItems.map { subItem ->
                                SuperAdminAuditItemInfo(
                                    text = subItem.reason,
                                    reason = subItem.showReason,
                                    subItems = emptyList(),
                                    selected = false,
                                )
                            },
                            selected = false,
                        )
                    }
                    reasonGroups.value = groups
                    Logger2.d("SuperAdminAuditViewModel", "listAuditReason ${dataRes.value}")
                }

                is Failure -> {
                    // A cancelled load ends silently, with no event.
                    if (dataRes.error is CancellationException) return@launch
                    // Collectors receive false to signal that the reasons could not be loaded.
                    mutableEvents.emit(AuditEntry.AuditFlag(false))
                    Logger2.d("SuperAdminAuditViewModel", "listAuditReason ${dataRes.error}")
                }
            }
        }
    }

    /**
     * The body runs on viewModelScope with the IO dispatcher.
     */
    val passLauncher = LaunchModeAction(
        ConcurrencyMode.IgnoreNew,
        Ref.ObjectRef(),
        viewModelScope + Dispatchers.IO,
        pass@{
            // The pop time is in milliseconds, and 0 means there is no pop time. Example: pop at
            // 1_000_000 and now 1_004_500 gives costTime 4_500. Integer division turns that into
            // response_sec 4, and show_audit_pop_at becomes 1_000.
            val showAuditPopAt = auditInfo?.showAuditPopAt ?: 0
            val costTime = if (showAuditPopAt > 0) {
                System.currentTimeMillis() - showAuditPopAt
            } else {
                0
            }
            val event = TrackEvent(TextTool.transform("view_pagere"))
            TrackEvent.putPair("pety", event, "none", "olation_reasonvi", "")
            event.report()
            // The pass path emits true after this call without inspecting its result.
            RalraTiaHolderA.appLazy.value.fetchItem(AuditLiveReq(
                liveId ?: return@pass,
                AuditResult.AUDIT_RESULT_PASS,
                scene = (auditInfo?.scene?.toNetScene() ?: AuditScene.AUDIT_SCENE_MANUAL),
                audit_id = auditInfo?.auditId ?: 0,
                show_audit_pop_at = showAuditPopAt / 1000,
                response_sec = costTime / 1000,
            ))
            com.google.android.exoplayer2.util.u.b2(4197, null)
            mutableEvents.emit(AuditEntry.AuditFlag(true))
        },
        lazy(DefaultCacheLambda),
    )

    val rejectLauncher = LaunchModeAction(
        ConcurrencyMode.IgnoreNew,
        Ref.ObjectRef(),
        viewModelScope + Dispatchers.IO,
        reject@{
            // a selected group reports its selected sub reason, or itself when none is picked
            val groups = reasonGroups.value.filter {
                it.selected
            }.map { group ->
                group.subItems.find { it.selected } ?: group
            }.map {
                AuditReason(it.text)
            }
            // Picture attachments send their large image URL, and every other type sends url. Null
            // attachment lists, null attachments and null URLs are all skipped.
            val attaches = auditContents.value.flatMap {
                it.attachment?.filterNotNull()
                    ?.map { attach ->
                        if (it.attachmentType == "picture") {
                            attach.imgBigUrl
                        } else {
                            attach.url
                        }
                    } ?: emptyList()
            }.filterNotNull().map { File2(it) }
            val showAuditPopAt = auditInfo?.showAuditPopAt ?: 0
            val costTime = if (showAuditPopAt > 0) {
                System.currentTimeMillis() - showAuditPopAt
            } else {
                0
            }
            // Reasons are joined with a backtick, so "x" and "y" become "x`y". With no reasons
            // this is an empty string.
            val reasonText = groups.joinToString("`") { it.reason }
            val event = TrackEvent(TextTool.transform("view_pagere"))
            TrackEvent.putPair("pety", event, "submit", "olation_reasonvi", reasonText)
            event.report()
            val request = AuditLiveReq(
                liveId ?: return@reject,
                AuditResult.AUDIT_RESULT_REJECT,
                files = attaches,
                scene = (auditInfo?.scene?.toNetScene() ?: AuditScene.AUDIT_SCENE_MANUAL),
                audit_id = auditInfo?.auditId ?: 0,
                show_audit_pop_at = showAuditPopAt / 1000,
                response_sec = costTime / 1000,
                reasons = groups,
            )
            val dataRes = RalraTiaHolderA.appLazy.value.fetchItem(request)
            // Only a successful reject emits true. A failure emits no flag at all.
            if (dataRes is Success) {
                com.google.android.exoplayer2.util.u.b2(4197, null)
                mutableEvents.emit(AuditEntry.AuditFlag(true))
            }
            // Every result, success or failure, also goes through the net-exception report.
            CallSession.reportNetException(dataRes)
        },
        lazy(DefaultCacheLambda),
    )

    fun handleAction(action: SuperAdminAuditIntent) {
        when (action) {
            is SuperAdminAuditIntent.SelectItem -> {
                // Groups are matched with ==, so action.mainItem must equal the group's current
                // value, including its selected flag and sub items. A stale copy changes nothing.
                reasonGroups.update { groups ->
                    groups.map {
                        it.copy(
                            selected = it.selected.run {
                                // A main-level action sets only the matching group's own flag and
                                // leaves its sub items untouched.
                                if (!action.isSubItem &&
                                    action.mainItem == it
                                ) {
                                    action.selected
                                } else this
                            },
                            subItems = it.subItems.run {
                                // A sub-level action leaves the group's own flag as it is. Within
                                // that group it makes the chosen sub the only selected one, and
                                // every other group is returned unchanged.
                                if (!action.isSubItem ||
                                    action.mainItem != it
                                ) {
                                    this
                                } else {
                                    map { item ->
                                        item.copy(
                                            selected = action.subItem == item
                                        )
                                    }
                                }
                            },
                        )
                    }
                }
            }

            is SuperAdminAuditIntent.AddMedia -> auditContents.update {
                // Content is appended as given, so adding the same content twice keeps both
                // entries.
                it + action.contentData
            }

            SuperAdminAuditIntent.Submit -> rejectLauncher()

            SuperAdminAuditIntent.Cancel -> passLauncher()

            is SuperAdminAuditIntent.DeleteMedia -> auditContents.update {
                // Every entry with that itemId is removed. If no entry matches, the list stays the
                // same.
                it.filter { content ->
                    action.itemId != content.itemId
                }
            }
        }
    }
}
