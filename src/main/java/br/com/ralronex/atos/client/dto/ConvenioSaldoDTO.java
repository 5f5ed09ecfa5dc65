/*
 * Mutable Lombok bean with a balance per convenio and entidade, tagged with a TipoConvenio; its
 * key is idConvenio, not id.
 */
package br.com.ralronex.atos.client.dto;

import br.com.ralronex.atos.client.enums.TipoConvenio;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ConvenioSaldoDTO {
    private Long idConvenio;
    private Long entidade;
    private TipoConvenio tipoConvenio;
    private BigDecimal saldo;
}
