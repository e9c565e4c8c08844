package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-up and profile completion of the app's users ({@code basic_user_person}) and the
 * forgotten-password e-mail. A new user is stored in {@link AccountsArea}, so it can log in with
 * the e-mail and password it registered; the e-mails the backend would send are only kept in a list.
 * A profile photo sent in an update (a data uri of an image) is kept as a media path of the user.
 */
public final class RegistrationArea implements StubArea {
    private static final String[] PERSON_FIELDS = {"mobile_phone", "phone", "birthday", "gender", "cpf", "wedding", "baptism", "onesignal_id", "user_type"};

    private final List<String> passwordResetMails = new ArrayList<>();
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("POST", "/api/v1/basic_user_person/", this::signUp);
        server.route("PATCH", "/api/v1/basic_user_person/(\\d+)/", this::update);
        server.route("POST", "/api/v1/basic_user/send_email_forgot_password/", this::forgotPassword);
    }

    /** The addresses a password-recovery e-mail was sent to, oldest first. */
    public synchronized List<String> passwordResetMails() {
        return new ArrayList<>(passwordResetMails);
    }

    private synchronized StubResponse signUp(StubRequest request) {
        AccountsArea accounts = server.area(AccountsArea.class);
        String appId = request.header("AppId");
        JsonObject body = request.json();
        JsonObject user = body.has("user") && body.get("user").isJsonObject() ? body.getAsJsonObject("user") : new JsonObject();
        String email = text(user, "email");
        String password = text(user, "password");
        String firstName = text(user, "first_name");
        if (appId == null || email.isEmpty() || password.isEmpty() || firstName.isEmpty()) {
            return AccountsArea.refused(400, "Informe nome, e-mail e senha.");
        }
        if (!body.has("accepted_terms") || !body.get("accepted_terms").getAsBoolean()) {
            return AccountsArea.refused(400, "É preciso aceitar os termos de uso.");
        }
        if (accounts.findUser(appId, email) != null) {
            return AccountsArea.refused(400, "Já existe um usuário com este e-mail.");
        }
        String fullName = (firstName + " " + text(user, "last_name")).trim();
        JsonObject person = accounts.addUser(appId, email, password, fullName);
        copyFields(body, person);
        JsonObject subgroup = server.area(SubgroupsArea.class).byAppId(appId);
        if (subgroup != null && subgroup.get("resource_uri").getAsString().equals(text(body, "subgroup"))) {
            person.add("subgroup", subgroup);
        }
        // The church chosen on the form is the new member's church.
        JsonObject church = server.area(ChurchesArea.class).byResourceUri(text(body, "group"));
        if (church != null) {
            person.add("wellelix", church);
        }
        return StubResponse.json(201, person.get("resource_uri").getAsString());
    }

    private synchronized StubResponse update(StubRequest request) {
        JsonObject person = server.area(AccountsArea.class).userFor(request);
        if (person == null) {
            return AccountsArea.refused(401, "Autenticação necessária.");
        }
        if (person.get("id").getAsLong() != Long.parseLong(request.group(1))) {
            return AccountsArea.refused(403, "Sem permissão.");
        }
        JsonObject body = request.json();
        if (body.has("photo") && body.get("photo").isJsonObject()) {
            // The profile photo comes as a data uri of an image; it is kept under the user's media path.
            JsonObject photo = body.getAsJsonObject("photo");
            String type = text(photo, "content_type");
            if (!type.startsWith("image/") || type.length() == 6 || !text(photo, "file").startsWith("data:" + type + ";base64,")) {
                return AccountsArea.refused(400, "Envie uma imagem.");
            }
            person.addProperty("photo", "/media/basic_user_person/" + person.get("id").getAsString() + "/photo." + type.substring(6));
        }
        copyFields(body, person);
        if (body.has("wellelix")) {
            JsonObject church = server.area(ChurchesArea.class).byResourceUri(text(body, "wellelix"));
            if (church == null) {
                return AccountsArea.refused(400, "Igreja não encontrada.");
            }
            person.add("wellelix", church);
        }
        if (body.has("user") && body.get("user").isJsonObject()) {
            JsonObject user = body.getAsJsonObject("user");
            if (user.has("first_name")) {
                person.addProperty("full_name", (text(user, "first_name") + " " + text(user, "last_name")).trim());
            }
        }
        return StubResponse.ok(person);
    }

    private synchronized StubResponse forgotPassword(StubRequest request) {
        JsonObject body = request.json();
        String email = text(body, "email");
        if (email.isEmpty()) {
            return AccountsArea.refused(400, "Informe o e-mail.");
        }
        if (server.area(AccountsArea.class).findUser(text(body, "app_id"), email) == null) {
            return AccountsArea.refused(404, "Não há usuário com este e-mail.");
        }
        passwordResetMails.add(email);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", "E-mail de recuperação enviado.");
        return StubResponse.ok(answer);
    }

    private static void copyFields(JsonObject from, JsonObject to) {
        for (String field : PERSON_FIELDS) {
            if (from.has(field) && !from.get(field).isJsonNull()) {
                to.add(field, from.get(field));
            }
        }
    }

    static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
