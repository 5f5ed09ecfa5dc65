/*
 * Declares an HTTP client that Spring Cloud OpenFeign implements at runtime to read convenio data
 * from the atos-api service. Each method maps to one GET or POST request, and its annotated
 * parameters become query parameters, path segments or the request body. The interface holds no
 * state, so callers inject the generated bean and may call its methods in any order. Many queries
 * filter by a start and end date and return plain lists, while lookups by id return a single DTO.
 */
package br.com.ralronex.atos.client;

import br.com.ralronex.atos.client.dto.BeneficiarioCertidaoDTO;
import br.com.ralronex.atos.client.dto.ConvenioAditivoDTO;
import br.com.ralronex.atos.client.dto.ConvenioAnexoDTO;
import br.com.ralronex.atos.client.dto.ConvenioDTO;
import br.com.ralronex.atos.client.dto.ConvenioEntidadeDTO;
import br.com.ralronex.atos.client.dto.ConvenioPortalDTO;
import br.com.ralronex.atos.client.dto.ConvenioSituacaoAmDTO;
import br.com.ralronex.atos.client.enums.TipoConvenio;
import br.com.ralronex.atos.client.enums.TipoMovimentoValor;
import br.com.ralronex.contabilidade.client.dto.ContrapartidaDTO;
import br.com.ralronex.contabilidade.client.dto.ConvenioSaldoDTO;
import br.com.ralronex.contabilidade.client.dto.ExercicioDTO;
import br.com.ralronex.core.utils.EloPage;

import java.time.LocalDate;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Pageable;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The base URL comes from the eureka-host property and falls back to the local default when that
 * property is unset; every path below is appended after /atos-api.
 */
@FeignClient(name = "atos", url =   "${eureka-host:http://localhost:8761}/atos-api")
public interface AtosFeignClient {

    /**
     * The search parameter is optional and may be null, paging and sorting come from the Pageable,
     * and results arrive wrapped in EloPage rather than in a plain list.
     */
    @GetMapping(value = "/api/convenios")
    EloPage<ConvenioPortalDTO> findAllConvenios(
            @RequestParam(name = "search", required = false) String search,
            Pageable pageable);

    @GetMapping(value = "/api/convenios/{id}")
    ConvenioPortalDTO findConvenioById(@PathVariable(name = "id") Long id);

    /**
     * The entity id and both ends of the date range are required query parameters here, unlike the
     * optional search above.
     */
    @GetMapping(value = "/api/convenios/periodo")
    List<ConvenioDTO> findAllConveniosByDate(
            @RequestParam(name = "entidade") Long entidade,
            @RequestParam(name = "dataInicial") LocalDate dataInicial,
            @RequestParam(name = "dataFinal") LocalDate dataFinal);

    @GetMapping(value = "api/convenios/periodo-situacao")
    List<ConvenioSituacaoAmDTO> findAllConveniosByDateSituacaoAndNotSistemaSIT(
            @RequestParam(name = "dataInicial") LocalDate dataInicial,
            @RequestParam(name = "dataFinal") LocalDate dataFinal);

    /**
     * Has the same query shape as the signature-date variant below but calls a different endpoint,
     * and both also require an exercicio value besides the entity.
     */
    @GetMapping(value = "/api/convenios-aditivos/periodo")
    List<ConvenioAditivoDTO> findAllConveniosAditivosByDate(
            @RequestParam(name = "entidade") Long entidade,
            @RequestParam(name = "exercicio") Long exercicio,
            @RequestParam(name = "dataInicial") LocalDate dataInicial,
            @RequestParam(name = "dataFinal") LocalDate dataFinal);

    @GetMapping(value = "/api/convenios-aditivos/periodo-assinatura")
    List<ConvenioAditivoDTO> findAllConveniosAditivosByDateAssinatura(
            @RequestParam(name = "entidade") Long entidade,
            @RequestParam(name = "exercicio") Long exercicio,
            @RequestParam(name = "dataInicial") LocalDate dataInicial,
            @RequestParam(name = "dataFinal") LocalDate dataFinal);

    @GetMapping(value = "/api/convenios-aditivos/by-convenio-id")
    List<ConvenioAditivoDTO> findAllConveniosAditivosByConvenioId(
            @RequestParam(name="convenioId") Long convenioId);

    @GetMapping(value = "/api/convenios-aditivos/{id}")
    ConvenioAditivoDTO findConvenioAditivoById(@PathVariable(name = "id") Long id);

    /**
     * Fetches the TipoConvenio values from the server instead of reading the local enum, so the
     * result depends on what the service returns.
     */
    @GetMapping(value = "/api/tipos-convenios")
    List<TipoConvenio> getTiposConvenios();

    /**
     * ConvenioSaldoDTO here is the contabilidade type imported above, not the atos DTO with the
     * same simple name that the POST method at the end returns.
     */
    @GetMapping(value = "/api/convenios-saldos/periodo")
    List<ConvenioSaldoDTO> findAllConveniosSaldosByDate(
            @RequestParam(name = "entidade") Long entidade,
            @RequestParam(name = "dataInicial") LocalDate dataInicial,
            @RequestParam(name = "dataFinal") LocalDate dataFinal);

    @GetMapping(value = "/api/beneficiario-certidoes/periodo")
    List<BeneficiarioCertidaoDTO> findAllCertidoesByDate(
            @RequestParam(name = "dataInicial") LocalDate dataInicial,
            @RequestParam(name = "dataFinal") LocalDate dataFinal);

    @GetMapping(value = "/api/convenios-entidades/periodo")
    List<ConvenioEntidadeDTO> findAllConvenioEntidadesByDate(
            @RequestParam(name = "dataInicial") LocalDate dataInicial,
            @RequestParam(name = "dataFinal") LocalDate dataFinal);

    /**
     * This method and the next three share one parameter pair, idReceita and exercicio, and return
     * bare lists of Long values; they differ only in their path.
     */
    @GetMapping(value = "/api/convenios/repasses-correntes")
    List<Long> findAllConvenioByRepasseCorrente(
            @RequestParam(name = "idReceita") Long idReceita,
            @RequestParam(name = "exercicio") Long exercicio);

    @GetMapping(value = "/api/convenios/repasses-capitais")
    List<Long> findAllConvenioByRepasseCapital(
            @RequestParam(name = "idReceita") Long idReceita,
            @RequestParam(name = "exercicio") Long exercicio);

    @GetMapping(value = "/api/convenios/rendimentos")
    List<Long> findAllConvenioByRendimentos(
            @RequestParam(name = "idReceita") Long idReceita,
            @RequestParam(name = "exercicio") Long exercicio);

    @GetMapping(value = "/api/convenios/devolucoes")
    List<Long> findAllConvenioByDevolucoes(
            @RequestParam(name = "idReceita") Long idReceita,
            @RequestParam(name = "exercicio") Long exercicio);

    /**
     * The convenio id goes into the path, while tipo is sent as a numeric query parameter.
     */
    @GetMapping(value = "/api/convenios-contrapartidas/convenio/{idConvenio}")
    List<ContrapartidaDTO> findAllConvenioContraPartidaByIdConvenioAndTipo(
            @PathVariable(name = "idConvenio") Long idConvenio,
            @RequestParam(name = "tipo") Long tipo);

    @GetMapping(value = "/api/convenios-anexos/convenio/{idConvenio}")
    List<ConvenioAnexoDTO> findAllConvenioAnexoByIdConvenio(
            @PathVariable(name = "idConvenio") Long idConvenio);

    /**
     * Fetches one attachment by its own id, not by convenio id, under the same path prefix as the
     * list call above.
     */
    @GetMapping(value = "/api/convenios-anexos/{id}")
    ConvenioAnexoDTO downloadConvenioAnexo(@PathVariable(name = "id") Long id);

    /**
     * The enum travels as a query value, so the server must recognise the same constant name.
     */
    @GetMapping(value = "/api/convenios-saldos/tipo-movimento")
    List<ConvenioSaldoDTO> findAllConvenioSaldoByIdConvenioAndTipoMovimentoValor(
            @RequestParam(name = "idConvenio") Long idConvenio,
            @RequestParam(name = "tipoMovimentoValor") TipoMovimentoValor tipoMovimentoValor);

    /**
     * The only POST method: ExercicioDTO is sent as the request body, while the entity list, the
     * dates and the type stay in the query string. The dates are formatted as ISO yyyy-MM-dd. The
     * return type is written fully qualified because the simple name ConvenioSaldoDTO already
     * refers to the imported contabilidade class.
     */
    @PostMapping(value = "/api/convenios-saldos/saldos-disponiveis")
    List<br.com.ralronex.atos.client.dto.ConvenioSaldoDTO> findSaldosConvenioByExercicioAndEntidades(@RequestBody ExercicioDTO exercicioDTO,
                                                                     @RequestParam(name = "entidades") List<Long> entidades,
                                                                     @RequestParam(name = "dataInicio") @DateTimeFormat(iso = DateTimeFormat.ISO.DATE) LocalDate dataInicio,
                                                                     @RequestParam(name = "dataFim") @DateTimeFormat(iso = DateTimeFormat.ISO.DATE) LocalDate dataFim,
                                                                     @RequestParam(name = "tipoConvenio") TipoConvenio tipoConvenio);
}
