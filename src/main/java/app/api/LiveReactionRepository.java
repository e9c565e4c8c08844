package app.api;

import app.live.LiveReaction;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface LiveReactionRepository {

    /**
     * Both calls take the transmission id and suspend through the continuation.
     */
    Object retrieveLiveReactions(long transmissionId, Continuation continuation);

    Object postLiveReactions(long transmissionId, List<LiveReaction> list, Continuation continuation);

}
