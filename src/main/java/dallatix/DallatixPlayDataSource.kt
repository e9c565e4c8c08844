package dallatix

import app.dallatix.model.DallatixPlay
import app.mapper.Mapper
import br.com.velrerix.data.network.model.dallatix.DallatixPlayRequest

/** Turns the playback state of a preach into the request that reports it (the media type by its title). */
class DallatixPlayDataSource : Mapper<DallatixPlay, DallatixPlayRequest> {
    override fun map(input: DallatixPlay): DallatixPlayRequest =
        DallatixPlayRequest(input.totalTime, input.currentTime, input.mediaType.title)
}
