package entity

import br.com.velrerix.domain.model.kids.Authorization
import br.com.velrerix.domain.model.kids.Priority
import models.KidsNotification

/**
 * A page of kids notifications for the screen's previews (the screen itself lists the backend's).
 */
fun defaultKidNotifications(): List<KidsNotification> = listOf(
    KidsNotification(1, "Autorização de saída", "Podemos levar a criança ao passeio do Kids no sábado?", "Hoje", Priority.HIGH, Authorization.UNAUTHORIZED),
    KidsNotification(2, "Foto no mural", "A foto da turma foi autorizada para o mural da igreja.", "Ontem", Priority.MEDIUM, Authorization.AUTHORIZED),
    KidsNotification(3, "Culto da família", "Domingo as crianças cantam no culto da família.", "Esta semana", Priority.LOW, Authorization.NONE),
)
