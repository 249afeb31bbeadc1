package service;

/**
 * The value that {@code app.core.holder.ProviderHolder} holds once its deferred value arrives.
 */
public interface HeldService {
}
