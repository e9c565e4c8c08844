/*
 * Posts share content and answers, through a continuation, with the resulting ShareContent.
 */
package app.api;

import app.share2.ShareContent;
import br.com.velrerix.common.model.Result;
import kotlin.coroutines.Continuation;

public interface ShareRepository {

    Object postShare(ShareContent shareContent, Continuation<? super Result<ShareContent>> continuation);

}
