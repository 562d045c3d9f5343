package net.syrovel;

/**
 * Kind of object that a NetworkBinding holds beside its callback. No code creates or reads one, so
 * it has no members.
 */
public final class AuditScene {
}
