/*
 * Flow collector that turns each emitted list of ContactItemInfo into one Long: the smallest
 * positive intimacy reward cooldown among the list's users. That value is forwarded downstream. A
 * user whose state is not a UserInfoState, or whose cooldown is null, zero or negative, counts as
 * Long.MAX_VALUE, and an empty list also yields Long.MAX_VALUE. emit is a suspend function driven
 * by a nested continuation: label 0 computes and forwards the value, and label 1 resumes after
 * downstream.emit has suspended.
 */
package app.profile2;

import lazy.LazyValue;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

import app.message.ContactItemInfo;
import app.message.RelationState;

// MinDurationCollector 最小持续时间收集器 - 收集并聚合最小持续时间数据
public final class MinDurationCollector implements FlowCollector {
    /**
     * Collector that receives one minimum per list emitted by the source.
     */
    public final FlowCollector downstream;
    public final LazyValue durationRule;

    public MinDurationCollector(FlowCollector collector, LazyValue rule) {
        this.downstream = collector;
        this.durationRule = rule;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // 挂起后恢复执行所用的续体
        final class EmitContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= Integer.MIN_VALUE;
                return MinDurationCollector.this.emit(null, this);
            }
        }
        EmitContinuation frame;
        resolved: {
            // A set sign bit means this is a resume: the bit is cleared and the stored label is
            // kept. Any other continuation is a fresh call and gets a new frame wrapping it.
            if (continuation instanceof EmitContinuation) {
                frame = (EmitContinuation) continuation;
                int flags = frame.label;
                if ((flags & Integer.MIN_VALUE) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            frame = new EmitContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // A label other than 0 or 1 is never set by emit, so it throws IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                int split = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Every element must be a ContactItemInfo; the casts below throw ClassCastException
            // otherwise.
            List list = (List) value;
            Iterator iterator = ((Iterable) list).iterator();
            boolean hasNext = iterator.hasNext();
            // min stays null only when the list is empty, and this fallback then makes the result
            // Long.MAX_VALUE.
            long fallback = Long.MAX_VALUE;
            Long min = null;
            if (hasNext) {
                RelationState state = ((ContactItemInfo) iterator.next()).getUser();
                RelationState.UserInfoState userInfo;
                if (state instanceof RelationState.UserInfoState) {
                    userInfo = (RelationState.UserInfoState) state;
                } else {
                    userInfo = null;
                }
                long cooldown;
                if (userInfo != null) {
                    Long rewardCd = userInfo.getIntimacyImRewardCd();
                    if (rewardCd != null) {
                        // 非正数视为无冷却
                        if (rewardCd.longValue() <= 0L) {
                            rewardCd = null;
                        }
                        if (rewardCd != null) {
                            cooldown = rewardCd;
                        } else {
                            cooldown = Long.MAX_VALUE;
                        }
                    } else {
                        cooldown = Long.MAX_VALUE;
                    }
                } else {
                    cooldown = Long.MAX_VALUE;
                }
                // The first user's cooldown seeds the running minimum. The loop below compares
                // every later user against it.
                min = cooldown;
                while (iterator.hasNext()) {
                    RelationState nextState = ((ContactItemInfo) iterator.next()).getUser();
                    RelationState.UserInfoState nextUserInfo;
                    if (nextState instanceof RelationState.UserInfoState) {
                        nextUserInfo = (RelationState.UserInfoState) nextState;
                    } else {
                        nextUserInfo = null;
                    }
                    long nextCooldown;
                    if (nextUserInfo != null) {
                        Long rewardCd = nextUserInfo.getIntimacyImRewardCd();
                        if (rewardCd != null) {
                            if (rewardCd.longValue() <= 0L) {
                                rewardCd = null;
                            }
                            if (rewardCd != null) {
                                nextCooldown = rewardCd;
                            } else {
                                nextCooldown = Long.MAX_VALUE;
                            }
                        } else {
                            nextCooldown = Long.MAX_VALUE;
                        }
                    } else {
                        nextCooldown = Long.MAX_VALUE;
                    }
                    Long current = nextCooldown;
                    // Example: cooldowns 300, null, 0 and 120 map to 300, MAX, MAX and 120, so min
                    // ends at 120. If no user has a positive cooldown, min ends at Long.MAX_VALUE.
                    if (min.compareTo(current) > 0) {
                        min = current;
                    }
                }
            }
            long minCooldown = min != null ? min.longValue() : fallback;
            Long boxed = new Long(minCooldown);
            // label is set before forwarding, so a downstream collector that suspends resumes this
            // frame into the label 1 branch, which just returns Unit.
            frame.label = 1;
            if (downstream.emit(boxed, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
