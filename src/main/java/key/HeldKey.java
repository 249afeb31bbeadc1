package key;

/**
 * The value that {@code app.core.holder.KeyHolder} holds once its deferred value arrives.
 */
public interface HeldKey {
}
