/*
 * Bundles small static helpers: formatting a millisecond timestamp with a given SimpleDateFormat,
 * appending a count and unit to a builder and printing it, finding the current user's mic entry in
 * a live room, and wrapping a boolean in decoded text. The largest helper resolves a
 * modifier-local value. It first scans the modifier chain of the node's own layout node, then the
 * chain of each ancestor layout node. It returns the first provider's value, or the key's default
 * if none is found. The helpers share no state and can be called in any order.
 */
package app.compat.media;

import vector.ArrayStack;

import modifier.UiModifier.ModifierNodeLink;

import app.thumbnail.CommonUtils;
import app.user3.UserManager;

import diagnostics.DiagnosticLog;

import modifierlocal.ModifierLocalKey;
import modifierlocal.ModifierLocalNode;

import uinode.DelegatingModifierNode;
import uinode.LayoutTreeNode;
import uinode.NodeInfo;
import uinode.NodeUtils;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jalsazo.camvideo.live.live.data.LiveMicUserInfo;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

public final class ArrayPrinter {
    /**
     * Date wraps the epoch milliseconds unchanged, so the pattern and time zone of the result come
     * entirely from dateFormat.
     */
    public static String formatTime(long timeMillis, SimpleDateFormat dateFormat) {
        return dateFormat.format(new Date(timeMillis));
    }

    /**
     * The builder is not cleared first, so any earlier contents are printed too and the appended
     * text stays in it afterwards; an empty builder with count 5 and unit "s" prints "5s".
     */
    public static void printTo(StringBuilder builder, int count, String unit, PrintStream out) {
        builder.append(count);
        builder.append(unit);
        out.print(builder.toString());
    }

    /**
     * The search itself is done by liveRoomInfo, keyed by the uid read from userManager.
     */
    public static LiveMicUserInfo findMicUser(UserManager userManager, LiveRoomInfo liveRoomInfo, List userList) {
        return liveRoomInfo.findMicUser(userManager.getUid(), userList);
    }

    /**
     * The boolean is appended as the literal text "true" or "false" between the two decoded
     * pieces.
     */
    public static void appendLocalized(String prefix, StringBuilder sb, boolean isHaveIt, String suffix) {
        sb.append(CommonUtils.decodeText(prefix));
        sb.append(isHaveIt);
        sb.append(CommonUtils.decodeText(suffix));
    }

    // Walks up the node tree for the nearest provider of key, falling back to its default value.
    public static Object findModifierLocal(ModifierLocalNode modifierLocalNode, ModifierLocalKey key) {
        // Both attachment checks only log through DiagnosticLog; the search below still runs on an
        // unattached node.
        if (!modifierLocalNode.getNode().isAttached) {
            DiagnosticLog.error("ModifierLocal accessed from an unattached node");
        }

        if (!modifierLocalNode.getNode().isAttached) {
            DiagnosticLog.warn("visitAncestors called on an unattached node");
        }

        // The search starts at this node's parent within its own layout node, then each ancestor
        // layout node from its tail.
        ModifierNodeLink modifierNodeLink1 = modifierLocalNode.getNode().parent;
        // The layout node that owns this modifier node; its chain is scanned first, starting from
        // the node's parent link rather than the node itself.
        LayoutTreeNode layoutNode = NodeUtils.requireLayoutNode(modifierLocalNode);

        while (true) {
            if (layoutNode == null) {
                break;
            } else if ((layoutNode.info.kind.childMask & 32) != 0) {
                // Climbs the chain through parent links; each link whose mask has bit 32 set is
                // searched as a small tree that includes its delegated children.
                while (modifierNodeLink1 != null) {
                    if ((modifierNodeLink1.mask & 32) != 0) {
                        ModifierNodeLink modifierNodeLink3 = modifierNodeLink1;
                        ArrayStack<ModifierNodeLink> arrayStack = null;

                        // A depth-first walk over the link and its delegates. arrayStack holds
                        // pending branches and is only created when a delegate has two or more
                        // flagged children.
                        while (true) {
                            if (modifierNodeLink3 == null) {
                                break;
                            }

                            if (modifierNodeLink3 instanceof ModifierLocalNode) {
                                ModifierLocalNode modifierLocalNode2 = (ModifierLocalNode) modifierNodeLink3;
                                // The check uses containsKey, so a provider that maps key to null
                                // still ends the search and returns null.
                                if (modifierLocalNode2.getModifierLocals().containsKey(key)) {
                                    return modifierLocalNode2.getModifierLocals().get(key);
                                }
                            } else if ((modifierNodeLink3.mask & 32) != 0 && modifierNodeLink3 instanceof DelegatingModifierNode) {
                                // Counts the flagged children. The first one becomes the current
                                // node directly; from the second on, the current node and each
                                // further child are pushed. Example: with flagged A, unflagged B
                                // and flagged C, A becomes current, then at C both A and C are
                                // pushed and current becomes null.
                                int childCount = 0;

                                for (ModifierNodeLink child = ((DelegatingModifierNode) modifierNodeLink3).child; child != null; child = child.next) {
                                    if ((child.mask & 32) != 0) {
                                        ++childCount;
                                        if (childCount == 1) {
                                            modifierNodeLink3 = child;
                                        } else {
                                            if (arrayStack == null) {
                                                arrayStack = new ArrayStack(new ModifierNodeLink[16]);
                                            }

                                            if (modifierNodeLink3 != null) {
                                                arrayStack.push(modifierNodeLink3);
                                                modifierNodeLink3 = null;
                                            }

                                            arrayStack.push(child);
                                        }
                                    }
                                }

                                // With exactly one flagged child the walk continues on it without
                                // touching the stack; with none or several, the next node comes
                                // from popFrom below.
                                if (childCount == 1) {
                                    continue;
                                }
                            }

                            // Takes the next pending branch; the inner walk ends once this yields
                            // null.
                            modifierNodeLink3 = NodeUtils.popFrom(arrayStack);
                        }
                    }

                    // Moves one link up the current chain.
                    modifierNodeLink1 = modifierNodeLink1.parent;
                }
            }

            // After a chain is done or skipped, the search restarts from the tail of the parent
            // layout node's chain; a null info gives a null start, so nothing is scanned there.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeInfo nodeInfo = layoutNode.info;
                ModifierNodeLink modifierNodeLink2;
                if (nodeInfo != null) {
                    modifierNodeLink2 = nodeInfo.tail;
                } else {
                    modifierNodeLink2 = null;
                }

                modifierNodeLink1 = modifierNodeLink2;
            } else {
                modifierNodeLink1 = null;
            }
        }

        // Reached only when no layout node up to the root provides key; the default is produced by
        // invoking the key's supplier on each such call.
        return key.defaultValue.invoke();
    }
}
