/*
 * Mutable Lombok bean for one dated value movement of a convenio and entidade, with its
 * TipoMovimentoValor; this ConvenioSaldoDTO has a different shape from the atos class of the same
 * simple name.
 */
package br.com.ralronex.contabilidade.client.dto;

import br.com.ralronex.atos.client.enums.TipoMovimentoValor;

import java.math.BigDecimal;
import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ConvenioSaldoDTO {
    private Long id;
    private Long idConvenio;
    private Long entidade;
    private TipoMovimentoValor tipoMovimentoValor;
    private LocalDate data;
    private BigDecimal valor;
}
