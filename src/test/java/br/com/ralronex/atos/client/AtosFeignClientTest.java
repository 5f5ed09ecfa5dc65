/*
 * Starts the AtosApiStub application with a Feign proxy for AtosFeignClient in one Spring context.
 * Each test calls one or two client methods and checks the ids, values or page totals returned.
 * All tests share the autowired client and the 2024 range below. The expected ids come from the
 * records the stub application reads at startup, so editing those records means editing these
 * assertions.
 */
package br.com.ralronex.atos.client;

import static org.assertj.core.api.Assertions.assertThat;

import br.com.ralronex.atos.client.enums.TipoConvenio;
import br.com.ralronex.atos.client.enums.TipoMovimentoValor;
import br.com.ralronex.atos.stub.AtosApiStub;
import br.com.ralronex.contabilidade.client.dto.ExercicioDTO;

import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.data.domain.PageRequest;

/**
 * DEFINED_PORT starts a real server on server.port, fixed here at 8761 instead of a random port,
 * so the test fails to start if that port is already in use.
 */
@SpringBootTest(classes = {AtosApiStub.class, AtosFeignClientTest.class},
        webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = "server.port=8761")
@EnableFeignClients(clients = AtosFeignClient.class)
class AtosFeignClientTest {

    // Covers the whole of 2024 and serves as the date bounds for every range query below.
    static final LocalDate INI = LocalDate.of(2024, 1, 1), FIM = LocalDate.of(2024, 12, 31);

    @Autowired
    AtosFeignClient client;

    // Reads the "id" property of each element and requires exactly these ids in this order, so a
    // reordered result fails even when it has the same records.
    static void assertIds(Iterable<?> records, Long... ids) {
        assertThat(records).extracting("id").containsExactly((Object[]) ids);
    }

    @Test
    void convenios() {
        // A search term together with page 0 of size 5 should return ids 1 and 3. Page 1 of size 2
        // with no term has offset 2, so out of three records only the third is left, while the
        // total stays 3.
        assertIds(client.findAllConvenios("Reforma", PageRequest.of(0, 5)), 1L, 3L);
        var page = client.findAllConvenios(null, PageRequest.of(1, 2));
        assertIds(page, 3L);
        assertThat(page.getTotalElements()).isEqualTo(3);
    }

    @Test
    void convenioById() {
        assertThat(client.findConvenioById(2L).getId()).isEqualTo(2L);
    }

    @Test
    void conveniosByDate() {
        assertIds(client.findAllConveniosByDate(1L, INI, FIM), 1L);
    }

    @Test
    void conveniosBySituacao() {
        assertIds(client.findAllConveniosByDateSituacaoAndNotSistemaSIT(INI, FIM), 1L);
    }

    @Test
    void aditivosByDate() {
        // Both calls take the same arguments but expect different aditivos, one filtered by date
        // and one by signing date.
        assertIds(client.findAllConveniosAditivosByDate(1L, 2024L, INI, FIM), 1L);
        assertIds(client.findAllConveniosAditivosByDateAssinatura(1L, 2024L, INI, FIM), 2L);
    }

    @Test
    void aditivosOfConvenio() {
        assertIds(client.findAllConveniosAditivosByConvenioId(2L), 2L);
        assertThat(client.findConvenioAditivoById(1L).getId()).isEqualTo(1L);
    }

    @Test
    void tiposConvenios() {
        // Expects every TipoConvenio constant, in declaration order: CONCEDIDO, then RECEBIDO.
        assertThat(client.getTiposConvenios()).containsExactly(TipoConvenio.values());
    }

    @Test
    void saldosByDate() {
        assertIds(client.findAllConveniosSaldosByDate(1L, INI, FIM), 1L);
    }

    @Test
    void certidoes() {
        assertIds(client.findAllCertidoesByDate(INI, FIM), 1L);
    }

    @Test
    void convenioEntidades() {
        assertIds(client.findAllConvenioEntidadesByDate(INI, FIM), 1L);
    }

    @Test
    void conveniosByReceita() {
        // These methods return bare Long ids, so each list is compared as it stands. For the same
        // entidade 7 and year 2024, each movement kind expects a different id.
        assertThat(client.findAllConvenioByRepasseCorrente(7L, 2024L)).containsExactly(1L);
        assertThat(client.findAllConvenioByRepasseCapital(7L, 2024L)).containsExactly(2L);
        assertThat(client.findAllConvenioByRendimentos(7L, 2024L)).containsExactly(3L);
        assertThat(client.findAllConvenioByDevolucoes(7L, 2024L)).containsExactly(4L);
    }

    @Test
    void contrapartidas() {
        assertIds(client.findAllConvenioContraPartidaByIdConvenioAndTipo(1L, 2L), 2L);
    }

    @Test
    void anexos() {
        assertIds(client.findAllConvenioAnexoByIdConvenio(1L), 1L);
    }

    @Test
    void downloadAnexo() {
        // AssertJ compares the two byte arrays by content, not by reference.
        assertThat(client.downloadConvenioAnexo(1L).getFile().getConteudo()).isEqualTo("Plano".getBytes());
    }

    @Test
    void saldosByTipoMovimento() {
        assertIds(client.findAllConvenioSaldoByIdConvenioAndTipoMovimentoValor(1L, TipoMovimentoValor.DEVOLUCAO), 2L);
    }

    @Test
    void saldosDisponiveis() {
        // Passes an empty ExercicioDTO and two entidade ids. The balance records have no id
        // property, so they are checked by idConvenio.
        assertThat(client.findSaldosConvenioByExercicioAndEntidades(new ExercicioDTO(), List.of(1L, 2L), INI, FIM,
                TipoConvenio.RECEBIDO)).extracting("idConvenio").containsExactly(1L);
    }
}
