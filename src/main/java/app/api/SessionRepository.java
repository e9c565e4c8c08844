package app.api;

import app.share2.ShareContent;
import kotlin.coroutines.Continuation;

public interface SessionRepository {

    /**
     * Suspending share; the result is delivered through the continuation.
     */
    Object shareContent(ShareContent shareContent, Continuation continuation);

}
