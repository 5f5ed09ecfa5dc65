/*
 * Stand-in for atos-api: answers each call of AtosFeignClient with the records that the file atos-stub.data lists
 * under the method's name and that fit the arguments.
 */
package br.com.ralronex.atos.stub;

import br.com.ralronex.atos.client.AtosFeignClient;
import br.com.ralronex.core.utils.EloPage;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@SpringBootApplication
public class AtosApiStub {

    @RestController
    @RequestMapping("/atos-api")
    interface AtosApi extends AtosFeignClient {
    }

    public static void main(String[] args) {
        new SpringApplicationBuilder(AtosApiStub.class).properties("server.port=8761").run(args);
    }

    @Bean
    AtosApi atosApi(ObjectMapper mapper, @Value("${atos-stub.data:stubs/atos-data.json}") File data) throws Exception {
        JsonNode records = mapper.readTree(data);
        return (AtosApi) Proxy.newProxyInstance(AtosApi.class.getClassLoader(), new Class<?>[] {AtosApi.class},
                (proxy, method, args) -> answer(mapper, records.path(method.getName()), method, args));
    }

    private static Object answer(ObjectMapper mapper, JsonNode records, Method method, Object[] args) {
        List<JsonNode> kept = new ArrayList<>();
        records.forEach(kept::add);
        Pageable pageable = Pageable.unpaged();
        for (int i = 0; i < method.getParameterCount(); i++) {
            String name = method.getParameters()[i].getName();
            Object value = args[i];
            if (value instanceof Pageable page) {
                pageable = page;
            } else if (value != null) {
                kept.removeIf(record -> !fits(record, name, value));
            }
        }
        JavaType type = mapper.constructType(method.getGenericReturnType());
        Object result;
        if (pageable.isPaged()) {
            result = new EloPage<>(kept.stream().skip(pageable.getOffset()).limit(pageable.getPageSize()).toList(),
                    pageable, kept.size());
        } else if (type.isCollectionLikeType()) {
            result = type.getContentType().hasRawClass(Long.class) ? kept.stream().map(record -> record.get("id")).toList() : kept;
        } else if (kept.isEmpty()) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        } else {
            result = kept.get(0);
        }
        return mapper.convertValue(result, type);
    }

    private static boolean fits(JsonNode record, String name, Object value) {
        String text = value.toString();
        if (name.equals("search")) {
            return record.toString().contains(text);
        }
        if (value instanceof List<?> list) {
            return list.stream().map(String::valueOf).toList().contains(record.path("entidade").asText());
        }
        if (name.startsWith("data")) {
            for (JsonNode field : record) {
                if (field.asText().matches("\\d{4}-\\d\\d-\\d\\d")) {
                    int compared = field.asText().compareTo(text);
                    return name.startsWith("dataIni") ? compared >= 0 : compared <= 0;
                }
            }
            return true;
        }
        return !record.has(name) || record.get(name).asText().equals(text);
    }
}
