package com.norrovex.learning.testing;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BackendLoginTest {
    @BeforeClass
    public static void startBackend() {
        TestBackend.start();
    }

    private static JsonObject post(String path, String... fields) throws Exception {
        return new JsonParser().parse(TestBackend.post(path, fields)).getAsJsonObject();
    }

    @Test
    public void registerThenLogIn() throws Exception {
        String name = "137" + (System.nanoTime() % 100000000L);
        JsonObject reg = post("user/regist", "loginName", name, "loginPwd", "secret1", "nickName", "Tess", "loginType", "1");
        assertTrue(reg.toString(), reg.get("success").getAsBoolean());
        long id = reg.getAsJsonObject("data").get("id").getAsLong();

        JsonObject login = post("user/login", "loginType", "1", "loginName", name, "loginPwd", "secret1");
        assertTrue(login.toString(), login.get("success").getAsBoolean());
        JsonObject user = login.getAsJsonObject("data");
        assertEquals(id, user.get("id").getAsLong());
        assertEquals("Tess", user.get("nickName").getAsString());
        assertFalse(user.get("token").getAsString().isEmpty());
        assertFalse(user.has("password"));

        JsonObject wrong = post("user/login", "loginType", "1", "loginName", name, "loginPwd", "secret2");
        assertFalse(wrong.get("success").getAsBoolean());
    }
}
